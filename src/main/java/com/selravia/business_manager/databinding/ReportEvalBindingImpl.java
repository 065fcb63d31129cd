/*
 * Binds a report evaluation screen whose only data-driven part is an included layout. The
 * ReportEvalModel set here is handed to that layout's ReportEvalBinding2 on each pass.
 * setEvalModel() raises bit 0x1 and invalidateAll() sets 0x2. invalidateAll() and
 * hasPendingBindings() also reach into the included binding, so the outer and inner bindings are
 * invalidated and checked together. The toolbar and submit button are located by id and not
 * written here.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ReportEvalBindingImpl extends ReportEvalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four binding slots. The included evaluation layout
        // sits inside the view at index 0 and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"acci_rep_item_eval"}, new int[] {1}, new int[] {R.layout.acci_rep_item_eval});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    // included layout
    private final ReportEvalBinding2 evalInclude;
    private long dirtyFlags = -1L;

    public ReportEvalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,4, sIncludes, sViewsWithIds));
    }

    private ReportEvalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.evalInclude = (com.selravia.business_manager.databinding.ReportEvalBinding2) bindings[1];
        // Registering the inner binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.evalInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the outer binding also invalidates the included one, so a full rebind
        // refreshes both layouts.
        evalInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flags or the included binding's state
        // call for a pass.
        if (evalInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the evaluation model; other ids return false.
        if (4 == variableId) {
            setEvalModel((com.selravia.outman.models.report_form_list.ReportEvalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalModel(com.selravia.outman.models.report_form_list.ReportEvalModel EvalModel) {
        // Only the outer flag is raised. The included binding sees the new model when
        // executeBindings() calls its setModel().
        this.mEvalModel = EvalModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selravia.outman.models.report_form_list.ReportEvalModel evalModel = mEvalModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // The model is forwarded only when bit 0x1 or 0x2 was set. A null model is forwarded
            // as null.
            this.evalInclude.setModel(evalModel);
        }
        // Runs the included binding's pass on every call, even when this binding's flags were
        // clear, so its own pending changes are flushed along with the outer ones.
        ViewDataBinding.executeBindingsOn(evalInclude);
    }
}
