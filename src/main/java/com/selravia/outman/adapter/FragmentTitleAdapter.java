/*
 * Pager adapter that serves fragments and tab titles from two caller-supplied lists, matched by
 * index.
 */
package com.selravia.outman.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitleAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = null;
    private List<String> titles = null;

    public FragmentTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are kept by reference, so later changes to them show up in the pager.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = fragments.get(i);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so titles needs at least as many
        // entries or getPageTitle throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
