/*
 * Keeps an EditText and an ObservableField of String in step in both directions and shows a
 * second, unobserved value in a text view. setOperateData stores the model and sets bit 0x2;
 * executeBindings then reads the model, moves the observer in slot 0 onto the model's current
 * operateName field and copies its value into editText. When that field changes, onFieldChange
 * routes to onOperateNameChanged, which sets bit 0x1 so the next pass refreshes the text. When the
 * user types, the text watcher installed on a full pass runs the inverse listener, which writes
 * the text back into the field.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.OperateDataObservableFiled;
import com.selravia.outman.saas.R;

/**
 * Two-way binding of operateData.operateName to editText, plus a one-way binding of noNumber to
 * tvSecond.
 */
public class OperateDataBinding extends BaseOperateDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve views are found by id in slots 3 to 14 and handed to the parent without bound
        // values; slots 0 to 2 are the tagged root, tvSecond and editText.
        sViewsWithIds.put(R.id.iv_del, 3);
        sViewsWithIds.put(R.id.tv_matter_type, 4);
        sViewsWithIds.put(R.id.tl_1, 5);
        sViewsWithIds.put(R.id.ll_img_info, 6);
        sViewsWithIds.put(R.id.tv_add_gl, 7);
        sViewsWithIds.put(R.id.tv_sp_iv, 8);
        sViewsWithIds.put(R.id.rv_grid, 9);
        sViewsWithIds.put(R.id.tv_bt, 10);
        sViewsWithIds.put(R.id.rl_option, 11);
        sViewsWithIds.put(R.id.tv_option, 12);
        sViewsWithIds.put(R.id.iv_bt_edit_option, 13);
        sViewsWithIds.put(R.id.rlv_option, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the user edits editText and writes the text back into operateName; nothing happens
     * when operateData or its field is null.
     */
    private androidx.databinding.InverseBindingListener operateNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of operateData.operateName.get()
            //         is operateData.operateName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // operateData
            com.selravia.outman.models.OperateDataObservableFiled operateData = mOperateData;
            // operateData.operateName
            androidx.databinding.ObservableField<java.lang.String> operateDataOperateName = null;
            // operateData != null
            boolean operateDataJavaLangObjectNull = false;
            // operateData.operateName != null
            boolean operateDataOperateNameJavaLangObjectNull = false;



            operateDataJavaLangObjectNull = (operateData) != (null);
            if (operateDataJavaLangObjectNull) {


                operateDataOperateName = operateData.getOperateName();

                operateDataOperateNameJavaLangObjectNull = (operateDataOperateName) != (null);
                if (operateDataOperateNameJavaLangObjectNull) {




                    operateDataOperateName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit 0x1 means operateName's content changed, 0x2 means a new model was set, 0x4 means a full
     * rebind; the constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long dirtyFlags = -1L;
    public OperateDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OperateDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which updateRegistration and
        // onFieldChange below both use.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSecond.setTag(null);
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
            // Only a full rebind sets 0x4, the one bit that installs the text watcher in
            // executeBindings.
            dirtyFlags = 0x4L;

        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 8 is accepted; any other id leaves variableSet false, and a value of the
            // wrong type makes the cast throw.
            case 8 :
                setOperateData((com.selravia.outman.models.OperateDataObservableFiled) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOperateData(@Nullable OperateDataObservableFiled OperateData) {
        this.mOperateData = OperateData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    private boolean onOperateNameChanged(androidx.databinding.ObservableField<java.lang.String> OperateDataOperateName, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any property of the observable
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other slot id returns false and causes
                // no rebind; a true result makes the base class request one.
                return onOperateNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so a field change or setOperateData arriving
            // during the pass sets fresh bits and forces another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String operateDataOperateNameGet = null;
        com.selravia.outman.models.OperateDataObservableFiled operateData = mOperateData;
        androidx.databinding.ObservableField<java.lang.String> operateDataOperateName = null;
        java.lang.String operateDataNoNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (operateData != null) {
                    // read operateData.operateName
                    operateDataOperateName = operateData.getOperateName();
                }
                // Moves the listener from any previously watched field to this one, or drops it
                // when the model or its field is null, so edits to a replaced model's field no
                // longer mark this binding dirty.
                updateRegistration(0, operateDataOperateName);


                if (operateDataOperateName != null) {
                    // read operateData.operateName.get()
                    operateDataOperateNameGet = operateDataOperateName.get();
                }


                // noNumber is re-read only for a new model or a full rebind; a change in
                // operateName alone (bit 0x1) leaves tvSecond as it is.
                if((dirtyFlags & 0x6L) != 0) {

                        if (operateData != null) {
                            // read operateData.noNumber
                            operateDataNoNumber = operateData.getNoNumber();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves editText alone when the text is unchanged, so the value the inverse
            // listener has just written back does not reset the cursor or start another round; a
            // null field value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, operateDataOperateNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full rebind, normally once from the constructor; the three
            // per-event callbacks are null, so only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, operateNameCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, operateDataNoNumber);
        }
    }
}
