/*
 * Binds a screen whose LinearLayout root holds a toolbar, a SwipeRefreshLayout and a RecyclerView,
 * each located by resource ID. The layout has no variables: setVariable returns true for any id
 * without storing anything, and executeBindings only clears the dirty flags.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class RecyclerListBindingImpl extends ToolBarRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar ID is read from the picture library's R class, the other two from the app's
        // R class; the three IDs fill slots 1 to 3.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 1);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.swiperefresh, 2);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.rlv_list, 3);
    }
    private final LinearLayout rootLayout;

    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the tagged root, slots 1 to 3 the ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[1]
            );
        // The root is kept only to clear its binding tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variable bits in use, the full-rebind flag here is 0x1 rather than the
                // 0x2 used by bindings with one variable.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    /**
     * All bits start set, so hasPendingBindings() is true until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
