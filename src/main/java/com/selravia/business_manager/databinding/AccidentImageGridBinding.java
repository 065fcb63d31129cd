/*
 * Binds a layout whose RelativeLayout root holds a RecyclerView with id rv_grid, and hands that
 * RecyclerView to the superclass constructor. The public constructor maps the view tree into a
 * two-slot array, and the private one takes the views from slots 0 and 1. mDirtyFlags is the only
 * state: invalidateAll sets it and schedules a pass, and executeBindings just clears it because no
 * view here takes a value from the bound image.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.acci_rep.AcciRepImage;
import com.selravia.outman.saas.R;

public class AccidentImageGridBinding extends AcciRepImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the view id rv_grid to slot 1 of the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_grid, 1);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AccidentImageGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array: root in slot 0, grid in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private AccidentImageGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setImage((AcciRepImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(AcciRepImage Image) {
        // Stores the image in the inherited repImage field without touching the dirty flags.
        this.repImage = Image;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
