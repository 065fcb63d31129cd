/*
 * Finds the handling-option layout's views by id and hands them to HandleOptionBaseBinding;
 * nothing is bound from data. Setting variable 8 stores the HandleOption for getItem.
 * executeBindings only clears the dirty flags, so the code holding this binding fills the views.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.ui.custom_view.KeyValueLayout;
import com.selravia.outman.models.report_form_list.HandleOption;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.BottomBar;

public class HandleOptionBinding extends HandleOptionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tab, 1);
        sViewsWithIds.put(R.id.tab_step, 2);
        sViewsWithIds.put(R.id.iv_in, 3);
        sViewsWithIds.put(R.id.iv_in2, 4);
        sViewsWithIds.put(R.id.iv_in3, 5);
        sViewsWithIds.put(R.id.tv_dispose_name, 6);
        sViewsWithIds.put(R.id.et_document, 7);
        sViewsWithIds.put(R.id.rv_grid, 8);
        // Slots 1 to 9 come from these ids; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_dispose, 9);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public HandleOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HandleOptionBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Slot to parameter: et_document (7) to etDocument, iv_in, iv_in2 and iv_in3 (3 to 5) to
        // the three ImageViews, rl_tab (1) to rlTab, rv_grid (8) to rvGrid, tab_step (2) to the
        // BottomBar, tv_dispose (9) to tvDispose, and tv_dispose_name (6) to the KeyValueLayout.
        super(bindingComponent, root, 0
                , (EditText) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (BottomBar) bindings[2]
                , (TextView) bindings[9]
                , (KeyValueLayout) bindings[6]
        );
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass.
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
            // Any nonzero value makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 8 is the only accepted id. The value is cast to HandleOption, so a different
        // type throws ClassCastException.
        if (8 == variableId) {
            setHandleOption((HandleOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; no rebind is requested, because no view here depends on it.
     */
    public void setHandleOption(HandleOption HandleOption) {
        this.handleOption = HandleOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
