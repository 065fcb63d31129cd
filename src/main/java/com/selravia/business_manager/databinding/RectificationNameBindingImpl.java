/*
 * Two-way binds the name of a rectification header to an edit text. executeBindings reads
 * header.getName() and registers that ObservableField as local field 0, so that its later set()
 * calls reach onFieldChange and raise flag 0x1. It then writes the field's value into the edit
 * text, and on an invalidate pass it also attaches nameChangedListener, which copies the user's
 * typing back into the same field. setRectificationHeader raises 0x2, so the next pass registers
 * whichever name field the new header returns.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.CreateRectificationHeader;
import com.selravia.outman.saas.R;

public class RectificationNameBindingImpl extends CreateRectificationHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    private final EditText nameEditText;
    // writes the edited text back into header.name
    private androidx.databinding.InverseBindingListener nameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            com.selravia.outman.models.CreateRectificationHeader header = RectificationNameBindingImpl.this.header;
            if (header != null) {
                androidx.databinding.ObservableField<java.lang.String> nameObj = header.getName();
                if (nameObj != null) {
                    nameObj.set(callbackArg_0);
                }
            }
        }
    };

    public RectificationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RectificationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // varCount 1 reserves one observable slot, index 0, for header.name; bindings[2] is the
        // id-mapped tv_name view, which is passed to the base.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText = (EditText) bindings[1];
        this.nameEditText.setTag(null);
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
            // 0x4 is the invalidate bit, and the text watcher is attached only on passes where
            // this bit is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setRectificationHeader((com.selravia.outman.models.CreateRectificationHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setRectificationHeader(com.selravia.outman.models.CreateRectificationHeader RectificationHeader) {
            this.header = RectificationHeader;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderName((ObservableField) object, fieldId);
    }

    private boolean onChangeHeaderName(ObservableField<String> headerName, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField reports on set; returning true
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtySet;
        synchronized (this) {
            dirtySet = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.selravia.outman.models.CreateRectificationHeader header = this.header;
        // Mask 7 accepts any of the three bits, so a name change, a new header or invalidate-all
        // each rereads the text. For example, a dirtySet of 0x1 caused by typing still rewrites
        // the edit text with the field's value.
        long nameChanged = 7L & dirtySet;
        java.lang.String headerNameValue;

        if (nameChanged != 0L) {
            androidx.databinding.ObservableField<java.lang.String> headerName;
            if (header != null) {
                // read header.name
                headerName = header.getName();
            } else {
                headerName = null;
            }
            // This is called even when headerName is null, so the previous field's registration on
            // slot 0 is dropped and that field no longer triggers rebinds.
            updateRegistration(0, headerName);
            if (headerName != null) {
                // read header.name.get()
                headerNameValue = headerName.get();
            } else {
                headerNameValue = null;
            }
        } else {
            headerNameValue = null;
        }
        if (nameChanged != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameEditText, headerNameValue);
        }
        // Only the invalidate bit attaches the watcher, so it is set once per full invalidation
        // rather than on every name change.
        if ((dirtySet & 4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameEditText, null, null, null, nameChangedListener);
        }
    }

    // dirtyFlag
    private long dirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): header.name
        flag 1 (0x2L): header
        flag 2 (0x4L): invalidate all
            flag mapping end*/
}
