/*
 * Concrete binding for the message item row. It finds the single SuperTextView and accepts a
 * MsgArrayItem, but no view property depends on the item. A rebind pass therefore only clears the
 * dirty flags, and the view keeps whatever other code sets on it.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.outman.models.MsgArrayItem;

public class MsgArrayItemBindingImpl extends MsgArrayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    public MsgArrayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, filled with the tagged SuperTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MsgArrayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SuperTextView) bindings[0]
        );
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the view; the pass only clears the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the bound item
        if (8 == variableId) {
            // Id 8 is the only accepted variable; other ids return false.
            setMsgArrayItem((MsgArrayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the item: no flag is set and no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setMsgArrayItem(@Nullable MsgArrayItem msgArrayItem) {
        this.msgArrayItem = msgArrayItem;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
