/*
 * Keeps one TextView in two-way sync with an AcciRepSelect: the item's defaultValue field supplies
 * the text, statusUnComplete sets whether the view is clickable, and a text watcher writes edits
 * back into defaultValue. Setters and field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the view
 * properties they cover.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.outman.models.acci_rep.AcciRepSelect;

public class AcciRepSelectBindingImpl extends AcciRepSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each text change and copies the view's text into the item's defaultValue; a
            // null item or a null field drops the edit without error.
            String acciRepSelectStatusTextString = TextViewBindingAdapter.getTextString(statusText);
            AcciRepSelect acciRepSelect = AcciRepSelectBindingImpl.this.acciRepSelect;
            // acciRepSelect != null
            boolean acciRepSelectJavaLangObjectNull = (acciRepSelect) != (null);


            if (acciRepSelectJavaLangObjectNull) {



                ObservableField<String> acciRepSelectDefaultValue = acciRepSelect.getDefaultValue();

                boolean acciRepSelectDefaultValueJavaLangObjectNull = (acciRepSelectDefaultValue) != (null);
                if (acciRepSelectDefaultValueJavaLangObjectNull) {




                    acciRepSelectDefaultValue.set(acciRepSelectStatusTextString);
                }
            }
        }
    };


    public AcciRepSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view into a one-slot array, which is cast to
        // TextView below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AcciRepSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first pass writes all values and attaches the watcher.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together under the lock means a change that arrives
        // mid-update sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AcciRepSelect acciRepSelect = this.acciRepSelect;
        boolean statusUnComplete = false;
        String acciRepSelectDefaultValueGet = null;

        // Example: after setAcciRepSelect the flags are 0x2; 2&7 and 2&6 are non-zero, so both
        // values are read and applied, while 2&4 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 7L) != 0) {

            // A defaultValue-only change leaves clickability alone (0x1&6 is zero), because
            // statusUnComplete is a plain value that is not observed.
            if ((dirtyFlags & 6L) != 0) {

                if (acciRepSelect != null) {
                    // read acciRepSelect.statusUnComplete
                    statusUnComplete = acciRepSelect.getStatusUnComplete();
                }
            }
            ObservableField<String> acciRepSelectDefaultValue = null;
            if (acciRepSelect != null) {
                // read acciRepSelect.defaultValue
                acciRepSelectDefaultValue = acciRepSelect.getDefaultValue();
            }
            // Watches the current defaultValue in slot 0; passing null, or a different field after
            // the item changes, stops watching the old one.
            updateRegistration(0, acciRepSelectDefaultValue);

            if (acciRepSelectDefaultValue != null) {
                acciRepSelectDefaultValueGet = acciRepSelectDefaultValue.get();
            }
        }
        if ((6L & dirtyFlags) != 0) {
            // A null item leaves statusUnComplete false, so the view is made unclickable.
            this.statusText.setClickable(statusUnComplete);
        }
        if ((7L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusText, acciRepSelectDefaultValueGet);
        }
        if ((dirtyFlags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, textChangedListener);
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
            // 0x4 alone passes every mask in executeBindings, so plain assignment is enough.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the bound item
        if (8 == variableId) {
            // Only id 8 is accepted; any other id returns false, and a value that is not an
            // AcciRepSelect throws ClassCastException.
            setAcciRepSelect((AcciRepSelect) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAcciRepSelect(@Nullable AcciRepSelect acciRepSelect) {
        this.acciRepSelect = acciRepSelect;
        synchronized(this) {
            // The item bit makes the next pass reread statusUnComplete and register the new item's
            // defaultValue.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (id 0, as ObservableField.set sends) marks defaultValue dirty;
     * returning true lets the base class schedule the rebind.
     */
    private boolean onChangeDefaultValue(ObservableField<String> acciRepSelectDefaultValue, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flags: 0x1 defaultValue, 0x2 acciRepSelect, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
