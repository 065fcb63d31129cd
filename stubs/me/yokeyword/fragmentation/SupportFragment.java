// Stub of Fragmentation (me.yokeyword.fragmentation): not served by Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean mLazyInited;
    private Bundle mSavedInstanceState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        if (!isHidden() && getUserVisibleHint()) dispatchLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null && getUserVisibleHint()) dispatchLazyInit();
    }

    private void dispatchLazyInit() {
        if (mLazyInited) return;
        mLazyInited = true;
        onLazyInitView(mSavedInstanceState);
    }

    /** Called once, the first time the fragment is visible with its view created. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }
}
