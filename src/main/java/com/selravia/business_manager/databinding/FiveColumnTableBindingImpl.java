/*
 * Concrete binding for a table layout with five id-mapped text views, which are passed to the base
 * class in the order tv_1 to tv_5. It binds no data: executeBindings only clears the dirty flags,
 * so the columns show whatever text the layout or the calling code gives them.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class FiveColumnTableBindingImpl extends FiveTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill binding indices 1 to 5, and index 0 is the root table, found by its tag; that
     * is why mapBindings is asked for 6 views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.tv_3, 3);
        sViewsWithIds.put(R.id.tv_4, 4);
        sViewsWithIds.put(R.id.tv_5, 5);
    }
    // views
    private final TableLayout tableLayout;

    public FiveColumnTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FiveColumnTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.tableLayout = (TableLayout) bindings[0];
        this.tableLayout.setTag(null);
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
            // 0x1 is the only flag, and it only marks that an initial executeBindings pass is due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0L;
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;
}
