package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Holds the banner view and the owning Banner fragment used by the binding expressions.
 */
public abstract class BannerFragmentBinding extends ViewDataBinding {
    // views
    public final Banner banner;
    // variables
    protected com.selravia.outman.fragment.Banner fragment;

    protected BannerFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , Banner banner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }
    /**
     * Returns null until a subclass assigns the fragment.
     */
    public com.selravia.outman.fragment.Banner getFragment() {
        return fragment;
    }

    public com.selravia.outman.fragment.Banner getItem() {
        return fragment;
    }
}
