/*
 * Binds a contacts list layout that declares no data variables. It only locates the root, the
 * RecyclerView and the empty view, so executeBindings does nothing but clear the dirty flag.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.saas.R;

public class ContactsListBindingImpl extends ContactsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the mapBindings array: rlv_contacts goes to slot 1 and is read
        // as the RecyclerView, and iv_empty goes to slot 2 and is read as the TextView.
        sViewsWithIds.put(R.id.rlv_contacts, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
    }
    private final RelativeLayout rootLayout;

    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ContactsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything, since there is no variable to
            // hold.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout
        synchronized(this) {
            mDirtyFlags = 0L;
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
            // A single bit is enough to make hasPendingBindings report work until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
