/*
 * Binds a CheckModel to a check-item row. The model's observable checkText fills an EditText, and
 * the model's focusable flag decides whether that EditText can take focus. mDirtyFlags records
 * what changed: bit 0x1 when the observed text field fires, 0x2 when setModel swaps the model, and
 * 0x4 for a full invalidate, which also installs the text watcher. executeBindings copies and
 * clears those bits under the lock, then pushes only the values they cover. Text typed into the
 * EditText flows back through mCheckTextListener into the same ObservableField.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.CheckModel;
import com.selravia.outman.saas.R;

public class CheckItemBinding2 extends CheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 9 of the bindings array are found by these ids. Slot 0 is the root and slot 1 is
     * the EditText, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_dash_one, 3);
        sViewsWithIds.put(R.id.rv_grid, 4);
        sViewsWithIds.put(R.id.view_dash_two, 5);
        sViewsWithIds.put(R.id.ll_audit_bt, 6);
        sViewsWithIds.put(R.id.iv_conforming, 7);
        sViewsWithIds.put(R.id.tv_non_conforming, 8);
        sViewsWithIds.put(R.id.tv_rectification, 9);
    }

    private final LinearLayout mRoot;
    // writes the edited text back into checkModel.checkText
    private InverseBindingListener mCheckTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editText.getText().toString()
            java.lang.String checkText = TextViewBindingAdapter.getTextString(editText);
            // checkModel
            com.selravia.outman.models.CheckModel checkModel = CheckItemBinding2.this.checkModel;
            // checkModel != null
            final boolean checkModelJavaLangObjectNull = (checkModel) != (null);
            if (checkModelJavaLangObjectNull) {
                // checkModel.getCheckText()
                androidx.databinding.ObservableField<String> checkModelGetCheckText = checkModel.getCheckText();
                // checkModel.getCheckText() != null
                boolean checkModelGetCheckTextJavaLangObjectNull = (checkModelGetCheckText) != (null);
                if (checkModelGetCheckTextJavaLangObjectNull) {
                    // checkModel.getCheckText().set(checkText)
                    checkModelGetCheckText.set(checkText);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the first pass pushes all values. Bit 0x1 means checkText
     * changed, 0x2 means the model was replaced, and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CheckItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the EditText and the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding2(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is checkModel.checkText, which
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[5]
        );
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // use.
        this.editText.setTag(null);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the registered checkText field reports a change. fieldId
     * 0 means the whole field changed, so it sets bit 0x1 and returns true to schedule a rebind.
     */
    private boolean onCheckTextChanged(ObservableField<String> CheckText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkModelIsFocusable = false;
        java.lang.String checkModelCheckTextCheckText = null;
        androidx.databinding.ObservableField<String> checkModelCheckText = null;
        com.selravia.outman.models.CheckModel checkModel = CheckItemBinding2.this.checkModel;

        // Mask 7 covers all three bits, so any change re-reads the text. Example: setModel sets
        // 0x2; 2 & 7 != 0, so the text is re-read, and 2 & 6 != 0, so focusability is re-read too.
        // A text-only change (0x1) gives 1 & 6 == 0 and leaves focusability untouched.
        if ((dirtyFlags & 7) != 0) {


            if (checkModel != null) {
                // read checkModel.checkText
                checkModelCheckText = checkModel.getCheckText();
            }

            // Registers field 0 again on every pass, so after setModel the listener moves from the
            // old model's checkText to the new one; a null field leaves nothing registered.
            updateRegistration(0, checkModelCheckText);


            if (checkModelCheckText != null) {
                // read checkModel.checkText.get()
                checkModelCheckTextCheckText = checkModelCheckText.get();
            }
            if ((dirtyFlags & 6) != 0) {

                if (checkModel != null) {
                    // read checkModel.isFocusable()
                    checkModelIsFocusable = checkModel.isFocusable();
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // The adapter skips the call when the content is unchanged, so echoing typed text back
            // does not reset the EditText.
            TextViewBindingAdapter.setText(this.editText, checkModelCheckTextCheckText);
        }
        if ((dirtyFlags & 6) != 0) {

            this.editText.setFocusable(checkModelIsFocusable);
        }
        if ((dirtyFlags & 4) != 0) {

            // The watcher is attached only on a full invalidate (bit 0x4), that is once after
            // construction, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, mCheckTextListener);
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
            // Only bit 0x4 is set, yet masks 7, 6 and 4 all include it, so every binding runs on
            // the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field; any other id is ignored.
                return onCheckTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (8 == variableId) {
            setModel((CheckModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of property 8 and requests a rebind. The
     * new model's text field is hooked up during that rebind, not here.
     */
    public void setModel(CheckModel Model) {
        this.checkModel = Model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
