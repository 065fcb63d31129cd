/*
 * Binds a layout whose root is a single divider View, with nothing else to bind. The item given as
 * variable 8 is accepted and discarded, and each binding pass only clears the dirty flags. The
 * divider therefore looks the same for any item.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.IndexDividerItem;

public class IndexDividerBinding extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final View mDivider;
    private long mDirtyFlags = -1L;

    public IndexDividerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the divider View, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IndexDividerBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The parent receives no views, so this class keeps the divider itself in mDivider.
        super(bindingComponent, root, 0);
        mDivider = (View) bindings[0];
        mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 8, so the caller treats the item as set even though setItem keeps
        // nothing.
        if (8 == variableId) {
            setItem((IndexDividerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty because the divider reads nothing from the item.
     */
    public void setItem(IndexDividerItem Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
