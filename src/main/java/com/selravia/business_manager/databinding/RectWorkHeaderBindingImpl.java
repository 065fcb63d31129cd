/*
 * Binds a RectWorkHeaderObservableFiled to a work header layout in both directions. Description
 * and workName flow into two EditTexts and edits flow back, while exeUserName and exeUserNumber
 * are shown one way in two TextViews. The two ObservableFields are registered as local fields 0
 * and 1, so their changes arrive through onFieldChange and set dirty bits 0x1 and 0x2; replacing
 * the whole object sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears these
 * bits under the lock, then a mask per view group decides what is rewritten. The inverse listeners
 * read headerObservable from the enclosing instance, so they target the object set last.
 */
package com.selravia.business_manager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectWorkHeaderObservableFiled;
import com.selravia.outman.saas.R;

public class RectWorkHeaderBindingImpl extends RectWorkHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are listed with their fixed slot in the bindings
        // array; slots 1 to 4, which carry expressions, are found by mapBindings through their
        // tags instead.
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_sp_iv, 7);
        sViewsWithIds.put(R.id.rv_grid, 8);
        sViewsWithIds.put(R.id.tv_matter_type, 9);
        sViewsWithIds.put(R.id.tl_1, 10);
        sViewsWithIds.put(R.id.rl_exer, 11);
        sViewsWithIds.put(R.id.tv_exer, 12);
        sViewsWithIds.put(R.id.iv_jinru, 13);
        sViewsWithIds.put(R.id.stv_audit, 14);
        sViewsWithIds.put(R.id.stv_sub_end, 15);
        sViewsWithIds.put(R.id.stv_audit_end, 16);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerObservable.description
            String titleEditTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // headerObservable
            RectWorkHeaderObservableFiled headerObservable = RectWorkHeaderBindingImpl.this.headerObservable;
            // headerObservable != null
            boolean headerObservableDescriptionJavaLangObjectNull = false;
            // headerObservable.description
            androidx.databinding.ObservableField<java.lang.String> headerObservableDescription = null;



            headerObservableDescriptionJavaLangObjectNull = (headerObservable) != (null);
            // When the header object or its description field is null the edit is dropped without
            // error, and nothing is stored until a header is set.
            if (headerObservableDescriptionJavaLangObjectNull) {



                headerObservableDescription = headerObservable.getDescription();

                boolean headerObservableDescriptionJavaLangObjectNull1 = (headerObservableDescription) != (null);
                if (headerObservableDescriptionJavaLangObjectNull1) {
                    // set notifies registered field 0, which sets bit 0x1 and reruns the
                    // description binding. TextViewBindingAdapter.setText leaves titleEdit alone
                    // when the text already matches, so the round trip does not loop.
                    headerObservableDescription.set(((java.lang.String) titleEditTextValue));
                }
            }
        }
    };
    /**
     * Same pattern as titleEditAttrChanged, but for contentEdit and the workName field, registered
     * as local field 1.
     */
    private androidx.databinding.InverseBindingListener contentEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerObservable.workName
            String contentEditTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // headerObservable
            RectWorkHeaderObservableFiled headerObservable = RectWorkHeaderBindingImpl.this.headerObservable;
            // headerObservable != null
            boolean headerObservableWorkNameJavaLangObjectNull = false;
            // headerObservable.workName
            androidx.databinding.ObservableField<java.lang.String> headerObservableWorkName = null;



            headerObservableWorkNameJavaLangObjectNull = (headerObservable) != (null);
            if (headerObservableWorkNameJavaLangObjectNull) {



                headerObservableWorkName = headerObservable.getWorkName();

                boolean headerObservableWorkNameJavaLangObjectNull1 = (headerObservableWorkName) != (null);
                if (headerObservableWorkNameJavaLangObjectNull1) {
                    headerObservableWorkName.set(((java.lang.String) contentEditTextValue));
                }
            }
        }
    };

    public RectWorkHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, with slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RectWorkHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, description and workName, that
        // updateRegistration tracks.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[15]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags of the two EditTexts and of slots 0, 3 and 4 frees them once
        // mapBindings has used their binding tags.
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerObservableExeUserNumberJavaLangStringVISIBLEViewGONE = 0;
        com.selravia.outman.models.RectWorkHeaderObservableFiled headerObservable = RectWorkHeaderBindingImpl.this.headerObservable;
        java.lang.String headerObservableExeUserNumber = null;
        java.lang.String headerObservableDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> headerObservableWorkName = null;
        java.lang.String headerObservableExeUserName = null;
        java.lang.String headerObservableWorkNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> headerObservableDescription = null;
        boolean headerObservableExeUserNumberJavaLangString0 = false;

        // 0xf is any of the four source bits, and the inner masks split them: 0xd means
        // description, object or full refresh; 0xc means object or full refresh; 0xe means
        // workName, object or full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (headerObservable != null) {
                        // read headerObservable.description
                        headerObservableDescription = headerObservable.getDescription();
                    }
                    // Registering the current field, or null when there is none, moves the
                    // subscription off any earlier field, so changes to a replaced header no
                    // longer mark this binding dirty.
                    updateRegistration(0, headerObservableDescription);


                    if (headerObservableDescription != null) {
                        // read headerObservable.description.get()
                        headerObservableDescriptionGet = headerObservableDescription.get();
                    }
            }
            // exeUserNumber and exeUserName are plain values with no registration, so they refresh
            // only when the whole header is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (headerObservable != null) {
                        // read headerObservable.exeUserNumber
                        headerObservableExeUserNumber = headerObservable.getExeUserNumber();
                        // read headerObservable.exeUserName
                        headerObservableExeUserName = headerObservable.getExeUserName();
                    }


                    // read ("0").equals(headerObservable.exeUserNumber)
                    headerObservableExeUserNumberJavaLangString0 = TextUtils.equals("0", headerObservableExeUserNumber);
                if((dirtyFlags & 0xcL) != 0) {
                    if(headerObservableExeUserNumberJavaLangString0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (("0").equals(headerObservable.exeUserNumber)) ? (View.GONE) : (View.VISIBLE)
                    headerObservableExeUserNumberJavaLangStringVISIBLEViewGONE = ((headerObservableExeUserNumberJavaLangString0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (headerObservable != null) {
                        // read headerObservable.workName
                        headerObservableWorkName = headerObservable.getWorkName();
                    }
                    // Same registration rule as for description, on slot 1.
                    updateRegistration(1, headerObservableWorkName);


                    if (headerObservableWorkName != null) {
                        // read headerObservable.workName.get()
                        headerObservableWorkNameGet = headerObservableWorkName.get();
                    }
            }
        }
        // titleEdit is rewritten after its field changes, the header is replaced, or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, headerObservableDescriptionGet);
        }
        // Only a full refresh (0x8) attaches the text watchers, so they are attached on the first
        // pass after construction and not again on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null arguments leave the beforeTextChanged, onTextChanged and
            // afterTextChanged hooks unset; only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, headerObservableWorkNameGet);
        }
        // mboundView4 is hidden only when the number equals "0". A null number compares unequal,
        // so the view stays VISIBLE with empty text, and a value such as "12" is shown.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerObservableExeUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, headerObservableExeUserNumber);
            this.mboundView4.setVisibility(headerObservableExeUserNumberJavaLangStringVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerObservable.description
        flag 1 (0x2L): headerObservable.workName
        flag 2 (0x4L): headerObservable
        flag 3 (0x8L): null
        flag 4 (0x10L): ("0").equals(headerObservable.exeUserNumber) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ("0").equals(headerObservable.exeUserNumber) ? View.GONE : View.VISIBLE
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, and every mask in executeBindings includes it, so one pass
            // rewrites all views and attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for description, 1 for workName.
        // Returning true tells the framework to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderObservableDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeaderObservableWorkName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderObservableDescription(androidx.databinding.ObservableField<java.lang.String> HeaderObservableDescription, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set is called; other ids are ignored
        // and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderObservableWorkName(androidx.databinding.ObservableField<java.lang.String> HeaderObservableWorkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setHeaderObservable((com.selravia.outman.models.RectWorkHeaderObservableFiled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderObservable(com.selravia.outman.models.RectWorkHeaderObservableFiled HeaderObservable) {
        this.headerObservable = HeaderObservable;
        synchronized(this) {
            // Bit 0x4 falls in all three inner masks, so a new header refreshes every bound view
            // but does not re-add the text watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
