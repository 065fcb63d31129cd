// Stub of Fragmentation (me.yokeyword.fragmentation): not served by Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {
    /** Root fragments are added under their class name as tag; only the one at showPosition is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) ft.hide(to);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) ft.hide(hideFragment);
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    @Override
    public void onBackPressed() {
        // Fragments are not asked to handle back first in this stub, unlike Fragmentation, which
        // lets the active fragment consume the press.
        onBackPressedSupport();
    }

    /** Pops the fragment back stack while it has more than one entry, otherwise finishes. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) fm.popBackStack();
        else ActivityCompat.finishAfterTransition(this);
    }
}
