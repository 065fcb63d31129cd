/*
 * Binding for a message module list row whose whole layout is one SuperTextView. It accepts a
 * MsgModuleListItem through setVariable id 8 or setModuleItem and keeps it in an inherited field.
 * It binds no values to the view, so executeBindings only clears the dirty flags.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.outman.models.MsgModuleListItem;

public class MsgModuleListItemBinding extends MsgModuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;

    private long mDirtyFlags = -1L;

    public MsgModuleListItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is a single slot and no id table, so the SuperTextView at slot 0 is also the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MsgModuleListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SuperTextView) bindings[0]
        );
        this.stvModule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a pending pass, so hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (8 == variableId) {
            setModuleItem((MsgModuleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the item; the layout has no expressions bound to it.
    public void setModuleItem(@Nullable MsgModuleListItem moduleItem) {
        this.mMsgModuleItem = moduleItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole pass, since no expression reads the stored
        // item.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
