/*
 * Two-way binds a RuleModelObserve to a labelled text input: the label shows the rule's name
 * followed by a full-width colon, and the input mirrors the rule's ObservableField value. Changes
 * flow in through updateRegistration, which watches the current value field and marks bit 0x1 on
 * each change. They flow out through the text watcher, which writes typed text back into that
 * field. setItem marks 0x2 and invalidateAll marks 0x4, and executeBindings masks them so a value
 * change refreshes only the input.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.business_manager.ui.table_rvr_dre.RuleModelObserve;

public class TableDreItemBinding extends EditTextBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;

    /**
     * Bits: 0x1 means the value field changed, 0x2 a new rule, and 0x4 a full invalidation; -1
     * keeps bindings pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // listeners
    // writes the edited text back into table.getValue()
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(TableDreItemBinding.this.inputText);
            // localize variables for thread safety
            // table
            RuleModelObserve table = TableDreItemBinding.this.table;
            // table.getValue()
            ObservableField<String> value = null;
            // table != null
            boolean tableJavaLangObjectNull = false;
            // table.getValue() != null
            boolean valueJavaLangObjectNull = false;

            tableJavaLangObjectNull = (table) != (null);
            // If the rule or its value field is null, the edit is dropped; nothing is created to
            // hold it.
            if (tableJavaLangObjectNull) {

                value = table.getValue();

                valueJavaLangObjectNull = (value) != (null);
                if (valueJavaLangObjectNull) {

                    // Setting the field fires its change callback, which marks 0x1 and rebinds;
                    // TextViewBindingAdapter.setText skips text that is unchanged, so this does
                    // not reset the cursor or loop.
                    value.set(((String) (text)));
                }
            }
        }
    };

    public TableDreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the label at 1 and the input at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TableDreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, for the rule's value field.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.inputText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, so the watcher is attached
                // on the first bind and on later full invalidations.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((RuleModelObserve) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(RuleModelObserve item) {
        this.table = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the value field registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, which is the notification
            // ObservableField.set sends; returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // table.getName() + "："
        String tableJavaLangObjectName = null;
        // table
        RuleModelObserve table = this.table;
        // table != null
        boolean tableJavaLangObjectNull = false;
        // table.getValue()
        ObservableField<String> value = null;
        // table.getValue().get()
        String valueJ = null;
        // table.getValue() != null
        boolean valueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            tableJavaLangObjectNull = (table) != (null);
            if (tableJavaLangObjectNull) {
                value = table.getValue();
            }
            // Re-registering on each pass moves the listener to the current rule's field and drops
            // the old one; a null value clears the registration.
            updateRegistration(0, value);

            valueJavaLangObjectNull = (value) != (null);
            if (valueJavaLangObjectNull) {
                valueJ = value.get();
            }
            // The label depends only on the rule, so 0x1 alone (a value change) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                // A rule named "Depth" gives "Depth：".
                tableJavaLangObjectName = ((tableJavaLangObjectNull) ? (table.getName()) : (null)) + ("：");
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, valueJ);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , textWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, tableJavaLangObjectName);
        }
    }
}
