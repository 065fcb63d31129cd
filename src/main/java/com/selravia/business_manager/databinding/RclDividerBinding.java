/*
 * Binds a layout that is a single divider View, which is passed to the DividerItemBinding parent
 * as divider. Variable 8 accepts an RCLDividerItem, but setItem keeps nothing, and binding passes
 * only clear the dirty flags. The view therefore never changes with the item.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RCLDividerItem;

public class RclDividerBinding extends DividerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RclDividerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is also the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RclDividerBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[0]
        );
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // use.
        this.divider.setTag(null);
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
            // The value 2 is only a nonzero marker for a pending pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((RCLDividerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty because nothing in the layout depends on the item.
     */
    public void setItem(RCLDividerItem Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing reacts to field changes.
        return false;
    }

}
