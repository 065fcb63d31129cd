/*
 * Builds the view references for a list screen with a refresh layout, a RecyclerView and a third
 * view, and binds no data to them. executeBindings only clears the dirty flag, so after the first
 * pass hasPendingBindings reports false until invalidateAll is called again.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class WorkListBinding2 extends BaseWorkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All three child views are located by id into slots 1 to 3; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rlv_work_list, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the constructor's call replaces the all-ones
     * start value with it.
     */
    private long dirtyFlags = -1L;
    public WorkListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout, so that view's tag is free
        // again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no values to apply, the pass just resets the flags under the same lock that
        // hasPendingBindings takes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
