/*
 * Locates the root layout, the work-list RecyclerView and the empty text for a layout that binds
 * no variables. The only state is the dirty flag. invalidateAll() sets bit 0x1 and schedules a
 * pass, and executeBindings() just clears it, so hasPendingBindings() turns false after the first
 * pass.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class WorkListBindingImpl extends WorkListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Neither child view carries a binding tag, so both are looked up by id: the list into
        // slot 1 and the empty text into slot 2.
        sViewsWithIds.put(R.id.rlv_work_list, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public WorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout plus the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,3, sIncludes, sViewsWithIds));
    }

    private WorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit this file uses, and it stands for a full
                // rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Nothing is read or written; zeroing the flag is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
