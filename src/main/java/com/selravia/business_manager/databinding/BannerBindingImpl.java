/*
 * Binds a layout whose one mapped view is a Banner widget, and keeps a fragment listener passed in
 * through setVariable. No view property depends on data, so executeBindings only clears the dirty
 * flags. sIncludes and sViewsWithIds are both null: there are no included layouts and no views
 * mapped by ID.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BannerBindingImpl extends EnterpriseBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a one-slot array; slot 0 holds the tagged
        // banner view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[0]
            );
        // Clears the tag that data binding used to find the view during mapping.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() true until executeBindings() resets
                // the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (8 == variableId) {
            setListener((com.selravia.outman.fragment.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(com.selravia.outman.fragment.Banner Listener) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.fragment = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
