package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row binding with a single key-value layout; its content is not set by this binding.
 */
public class ReportFormListItemBindingImpl extends ReportFormListItemBinding  {

    private static final ViewDataBinding.g sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ReportFormListItemBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root,1, sIncludes, sViewsWithIds));
    }

    private ReportFormListItemBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.business_manager.ui.custom_view.KeyValueLayout) bindings[0]
            );
        // The root is the only view, so its tag is the one cleared.
        this.keyValueLayout.setTag(null);
        i0(root);
        V();
    }

    @Override
    public void V() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        d0();
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((com.selravia.outman.models.report_form_list.ReportFormListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item; no flag is set and no rebind is requested here.
     */
    public void setItem(com.selravia.outman.models.report_form_list.ReportFormListItem Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean Z(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void A() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
