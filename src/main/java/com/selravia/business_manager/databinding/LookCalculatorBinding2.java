/*
 * Binds a LookCalculatorModel onto a card with a ring progress view and three text views.
 * setModel, or setVariable with id 8, stores the model, raises dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the bits under lock, reads completedPer,
 * newsName, todayNewsStr and todayLookedStr, and pushes them to the views in one step. The root
 * layout and the ring are kept as fields of this class, while the text views are handed to the
 * parent binding's constructor.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import com.selravia.outman.saas.R;

public class LookCalculatorBinding2 extends IndexItemCardLookBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * ll_end_time has no binding expression, so it is found by id and stored at slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_end_time, 5);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.selravia.outman.view.RingCWProgress progressBar;

    public LookCalculatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 6 slots: root at 0, the three text views at 1 to 3, the ring at 4 and
        // ll_end_time at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LookCalculatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this layout watches no observable fields.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (com.selravia.outman.view.RingCWProgress) bindings[4];
        this.progressBar.setTag(null);
        this.calculatorValueText.setTag(null);
        this.calculatorLabelText.setTag(null);
        this.calculatorUnitText.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x2, which the 0x3 mask in executeBindings
        // treats as a full rebind.
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if id 8 arrives with an object of another type.
            setModel((com.selravia.outman.models.LookCalculatorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.selravia.outman.models.LookCalculatorModel Model) {
        this.calculatorModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setModel made during the
        // pass is bound on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.LookCalculatorModel calculatorModel = this.calculatorModel;
        int calculatorModelCompletedPer = 0;
        java.lang.String calculatorModelNewsName = null;
        java.lang.String calculatorModelTodayNewsStr = null;
        java.lang.String calculatorModelTodayLookedStr = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the ring is set to 0 and the three texts to null.
            if (calculatorModel != null) {
                // read Model.completedPer
                calculatorModelCompletedPer = calculatorModel.getCompletedPer();
                // read Model.newsName
                calculatorModelNewsName = calculatorModel.getNewsName();
                // read Model.todayNewsStr
                calculatorModelTodayNewsStr = calculatorModel.getTodayNewsStr();
                // read Model.todayLookedStr
                calculatorModelTodayLookedStr = calculatorModel.getTodayLookedStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: completedPer 40 reaches setProgress as 40 unchanged, because no scaling
            // happens in this class.
            this.progressBar.setProgress(calculatorModelCompletedPer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calculatorValueText, calculatorModelNewsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calculatorLabelText, calculatorModelTodayNewsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calculatorUnitText, calculatorModelTodayLookedStr);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
