/*
 * Binds a layout that holds a toolbar and a frame inside a LinearLayout. There are no data
 * variables, so executeBindings only clears the dirty flag.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.luck.picture.lib.R;

public class ToolBarFrameBindingImpl extends ToolBarFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.toolbar is read from the imported library R class, while fl is read from the app's
        // R class by full name. The toolbar goes in slot 1 and the frame in slot 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.selravia.outman.saas.R.id.fl, 2);
    }
    private final LinearLayout linearLayout;

    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ToolBarFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolBarFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (SelraviaToolBar) bindings[1]
            );
        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so hasPendingBindings reports work until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything, since the layout holds no
            // variables.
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
            // A single bit is enough to mark a pending pass, because executeBindings has nothing
            // to write and only resets the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
