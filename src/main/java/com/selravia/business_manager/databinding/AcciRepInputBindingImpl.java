/*
 * Binds one AcciRepInput model to three EditText fields: titleInput, contentInput and remarkInput.
 * Their text stays in sync both ways with the model's defaultValue ObservableField. The setter and
 * the field-change callback only OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings later swaps the flags out and applies just the view updates those bits
 * select. Model to view, every field gets the same defaultValue text, the model's prompt as its
 * hint and statusUnComplete as its focusability, and each field is shown for only one inputType
 * value. View to model, three inverse listeners copy each field's text back into defaultValue.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepInput;

public class AcciRepInputBindingImpl extends AcciRepBinding  {

    /**
     * Null here means this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id alone, so mapBindings finds the four views only
     * through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rlContainer;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hintInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text now in titleInput and stores it in defaultValue, but only when both
            // the model and its defaultValue are non-null; otherwise the typed text is not stored
            // anywhere.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // acciRepInput
            AcciRepInput acciRepInput = AcciRepInputBindingImpl.this.mAcciRepInput;
            // acciRepInput != null
            boolean acciRepInputJavaLangObjectNull = false;
            // acciRepInput.defaultValue
            androidx.databinding.ObservableField<java.lang.String> acciRepInputDefaultValue = null;
            // acciRepInput.defaultValue != null
            boolean acciRepInputDefaultValueJavaLangObjectNull = false;



            acciRepInputJavaLangObjectNull = (acciRepInput) != (null);
            if (acciRepInputJavaLangObjectNull) {


                acciRepInputDefaultValue = acciRepInput.getDefaultValue();

                acciRepInputDefaultValueJavaLangObjectNull = (acciRepInputDefaultValue) != (null);
                if (acciRepInputDefaultValueJavaLangObjectNull) {




                    // Writing here goes back through onDefaultValueChanged (bit 0x1), so the next
                    // executeBindings pushes this text into all three EditTexts, not only the one
                    // that was typed into. TextViewBindingAdapter.setText leaves a view alone when
                    // its text already matches.
                    acciRepInputDefaultValue.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hintInputListenerW = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the titleInput listener but reads contentInput, and it writes into the same
            // shared defaultValue field.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            // acciRepInput
            AcciRepInput acciRepInput = AcciRepInputBindingImpl.this.mAcciRepInput;
            // acciRepInput != null
            boolean acciRepInputJavaLangObjectNull = false;
            // acciRepInput.defaultValue
            androidx.databinding.ObservableField<java.lang.String> acciRepInputDefaultValue = null;
            // acciRepInput.defaultValue != null
            boolean acciRepInputDefaultValueJavaLangObjectNull = false;



            acciRepInputJavaLangObjectNull = (acciRepInput) != (null);
            if (acciRepInputJavaLangObjectNull) {


                acciRepInputDefaultValue = acciRepInput.getDefaultValue();

                acciRepInputDefaultValueJavaLangObjectNull = (acciRepInputDefaultValue) != (null);
                if (acciRepInputDefaultValueJavaLangObjectNull) {




                    acciRepInputDefaultValue.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hintInputListenerX = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same again for remarkInput; all three listeners target one defaultValue, so the last
            // field edited sets the value for all of them.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // acciRepInput
            AcciRepInput acciRepInput = AcciRepInputBindingImpl.this.mAcciRepInput;
            // acciRepInput != null
            boolean acciRepInputJavaLangObjectNull = false;
            // acciRepInput.defaultValue
            androidx.databinding.ObservableField<java.lang.String> acciRepInputDefaultValue = null;
            // acciRepInput.defaultValue != null
            boolean acciRepInputDefaultValueJavaLangObjectNull = false;



            acciRepInputJavaLangObjectNull = (acciRepInput) != (null);
            if (acciRepInputJavaLangObjectNull) {


                acciRepInputDefaultValue = acciRepInput.getDefaultValue();

                acciRepInputDefaultValueJavaLangObjectNull = (acciRepInputDefaultValue) != (null);
                if (acciRepInputDefaultValueJavaLangObjectNull) {




                    acciRepInputDefaultValue.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // 0x1: defaultValue changed, 0x2: acciRepInput set, 0x4: rebind everything
    private long dirtyFlags = -1L;
    /**
     * 4 is the number of binding slots, with slot 0 being the root RelativeLayout and 1 to 3 the
     * EditTexts.
     */
    public AcciRepInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcciRepInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, kept for defaultValue,
        // matching updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.contentInput.setTag(null);
        this.remarkInput.setTag(null);
        this.titleInput.setTag(null);
        this.rlContainer = (android.widget.RelativeLayout) bindings[0];
        this.rlContainer.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, and invalidateAll then replaces it with 0x4, so the first
        // executeBindings applies every binding, including the text watchers that are only
        // installed under that bit.
        invalidateAll();
    }

    /**
     * Sets the binding variable {@code acciRepInput} to the provided {@code value}.
     * @param acciRepInput The variable value to set.
     */
    public void setAcciRepInput(AcciRepInput acciRepInput) {
        this.mAcciRepInput = acciRepInput;
        // The flag is set under the lock because executeBindings() reads and clears it under the same lock.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 8 is the variable id for acciRepInput, the same id setVariable checks.
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (8 == variableId) {
            setAcciRepInput((com.selravia.outman.models.acci_rep.AcciRepInput) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0, the registered defaultValue, is the only observed slot; every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onDefaultValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDefaultValueChanged(androidx.databinding.ObservableField<java.lang.String> DefaultValue, int fieldId) {
        // Returning true tells the base class to schedule a rebind; property ids other than 0 are
        // ignored.
        switch (fieldId) {
            // 0: the whole field changed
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including the -1 from the initial value
            // and the 0x4 from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 on its own already falls inside every mask used
            // in executeBindings (0x7, 0x6, 0x4).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Pushes the pending variable changes to the views.
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter running at the same time leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // acciRepInput.defaultValue
        androidx.databinding.ObservableField<java.lang.String> acciRepInputDefaultValue = null;
        // acciRepInput.statusUnComplete
        boolean acciRepInputGetStatusUnComplete = false;
        // acciRepInput.inputType
        int acciRepInputInputType = 0;
        // Used twice: first as 1 or 0 for whether inputType equals 1, then overwritten with
        // View.VISIBLE or View.GONE for contentInput. intTypeSix and intTypeTwo do the same for
        // remarkInput and titleInput.
        int intTypeOne = 0;
        // acciRepInput.prompt
        java.lang.String acciRepInputPrompt = null;
        // acciRepInput
        AcciRepInput acciRepInput = this.mAcciRepInput;
        // acciRepInput.defaultValue.get()
        java.lang.String acciRepInputDefaultValueGet = null;
        int intTypeSix = 0;
        int intTypeTwo = 0;


        // Mask 0x7 covers a defaultValue change, a new model and a full rebind, any of which can
        // change the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (acciRepInput != null) {
                    // read acciRepInput.defaultValue
                    acciRepInputDefaultValue = acciRepInput.getDefaultValue();
                }
                // Registers the current defaultValue as observed slot 0 in place of any earlier
                // one. Passing null, when the model or its field is null, unregisters it, so a
                // field that is no longer attached stops causing rebinds.
                updateRegistration(0, acciRepInputDefaultValue);


                if (acciRepInputDefaultValue != null) {
                    // read acciRepInput.defaultValue.get()
                    acciRepInputDefaultValueGet = acciRepInputDefaultValue.get();
                }
        }
        // Prompt, statusUnComplete and inputType are read straight from the model and not
        // observed, so they refresh only when the model is set again or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (acciRepInput != null) {
                    // read acciRepInput.inputType
                    acciRepInputInputType = acciRepInput.getInputType();
                    // read acciRepInput.statusUnComplete
                    acciRepInputGetStatusUnComplete = acciRepInput.getStatusUnComplete();
                    // read acciRepInput.prompt
                    acciRepInputPrompt = acciRepInput.getPrompt();
                }


                // read int = (acciRepInput.inputType) == (1)
                intTypeOne = ((acciRepInputInputType) == (1)) ? (1) : (0);
                // read int = (acciRepInput.inputType) == (6)
                intTypeSix = ((acciRepInputInputType) == (6)) ? (1) : (0);
                // read int = (acciRepInput.inputType) == (2)
                intTypeTwo = ((acciRepInputInputType) == (2)) ? (1) : (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(intTypeOne != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(intTypeSix != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(intTypeTwo != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read int = (intTypeOne) ? (View.VISIBLE) : (View.GONE)
                intTypeOne = ((intTypeOne != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read int = (intTypeSix) ? (View.VISIBLE) : (View.GONE)
                intTypeSix = ((intTypeSix != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read int = (intTypeTwo) ? (View.VISIBLE) : (View.GONE)
                intTypeTwo = ((intTypeTwo != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three fields share the model's focusability and hint. A null model leaves false
            // and null, so the fields cannot take focus and show no hint.
            this.contentInput.setFocusable(acciRepInputGetStatusUnComplete);
            this.contentInput.setHint(acciRepInputPrompt);
            // Example: inputType 6 makes intTypeSix VISIBLE and the other two GONE, so only
            // remarkInput shows. A null model leaves inputType 0 and hides all three.
            this.contentInput.setVisibility(intTypeOne);
            this.remarkInput.setFocusable(acciRepInputGetStatusUnComplete);
            this.remarkInput.setHint(acciRepInputPrompt);
            this.remarkInput.setVisibility(intTypeSix);
            this.titleInput.setFocusable(acciRepInputGetStatusUnComplete);
            this.titleInput.setHint(acciRepInputPrompt);
            this.titleInput.setVisibility(intTypeTwo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every field gets the same defaultValue text, so only their visibility sets them
            // apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, acciRepInputDefaultValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, acciRepInputDefaultValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, acciRepInputDefaultValueGet);
        }
        // Text watchers are installed only when bit 0x4 is set, which only invalidateAll sets.
        // Each watcher carries the inverse listener for its own field.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, hintInputListenerW);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, hintInputListenerX);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, hintInputListener);
        }
    }
}
