// Stub of Fragmentation (me.yokeyword.fragmentation): not served by Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean mLazyInited, mSupportVisible;
    private Bundle mSavedInstanceState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        dispatchVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) dispatchVisible(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getView() != null) dispatchVisible(!hidden && getUserVisibleHint());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) dispatchVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        // Becoming hidden calls nothing in this stub, unlike Fragmentation, which calls
        // onSupportInvisible and also passes visibility on to child fragments.
        if (!visible) return;
        if (!mLazyInited) {
            mLazyInited = true;
            onLazyInitView(mSavedInstanceState);
        }
        onSupportVisible();
    }

    /** Called once, the first time the fragment is visible with its view created. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Called each time the fragment becomes visible to the user. */
    public void onSupportVisible() {
    }
}
