/*
 * Supplies a fixed list of fragments and their titles to a pager through
 * FragmentStatePagerAdapter, and keeps weak references to the fragments that are currently
 * instantiated, keyed by position.
 */
package com.selravia.business_manager.ui.custom_view;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * 页面集合
     */
    final List<Fragment> fragments = new ArrayList<>();
    /**
     * 页面名称集合
     */
    private String[] titles;
    /**
     * 缓存之用
     */
    SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        // Copies the given list, so later changes to the caller's list do not change the page
        // count.
        this.fragments.addAll(fragments);
        // titles needs at least one entry per fragment, or getPageTitle throws for the extra
        // positions.
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the cached reference before the base class removes the page, so the cache holds
        // only live positions.
        this.fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fm = (Fragment) super.instantiateItem(container, position);
        this.fragmentRefs.put(position, new WeakReference<>(fm));
        return fm;
    }
}
