/*
 * Concrete binding for a group of three columns, each a linear layout holding a text view, inside
 * a root linear layout. It binds no data: executeBindings only clears the dirty flags, so the text
 * and layout come from the layout file or the calling code.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ThreeColumnBindingImpl extends LinearGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill binding indices 1 to 6, alternating between layout and text view; index 0 is
     * the root, found by its tag, so 7 views are mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.ll_2, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.ll_3, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
    }

    public ThreeColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThreeColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is passed as the fourth layout argument, after the three column
        // layouts at indices 1, 3 and 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.llFourth.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to read, a pass only resets the flags, so hasPendingBindings turns
            // false.
            this.dirtyFlags = 0L;
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;
}
