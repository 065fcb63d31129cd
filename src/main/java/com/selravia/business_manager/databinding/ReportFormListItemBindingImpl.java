/*
 * Binds a report form list item whose layout tracks one view, the KeyValueLayout in slot 0.
 * setItem() only records the item: it raises no dirty bit and schedules no pass. executeBindings()
 * only zeroes the flags, so nothing here writes the key-value layout's content.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReportFormListItemBindingImpl extends ReportFormListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ReportFormListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the key-value layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,1, sIncludes, sViewsWithIds));
    }

    private ReportFormListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.business_manager.ui.custom_view.KeyValueLayout) bindings[0]
            );
        this.keyValueLayout.setTag(null);
        setRootTag(root);
        // The pass this schedules only clears the 0x2 bit, after which hasPendingBindings()
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Variable id 8 goes to setItem(); other ids return false.
        if (8 == variableId) {
            setItem((com.selravia.outman.models.report_form_list.ReportFormListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes. hasPendingBindings() stays as it was, and no getter of the item is
     * ever called here.
     */
    public void setItem(com.selravia.outman.models.report_form_list.ReportFormListItem Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
