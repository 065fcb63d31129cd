/*
 * Binds a MatterOptionItem to an option row. The item's optionTitle observable is shown in both
 * the EditText and the title label, its sn goes into snText, and its type picks whether the edit
 * box or the option layout is shown. Edits in the EditText flow back into optionTitle through an
 * inverse listener. mDirtyFlags records what changed, the item and field setters only set bits and
 * request a rebind, and executeBindings reapplies only the matching views.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.outman.models.MatterOptionItem;
import com.selravia.outman.saas.R;

public class MatterOptionItemBindingImpl extends OptionTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_default carries no binding tag, so its id is mapped to slot 5, which lets mapBindings
        // still find it.
        sViewsWithIds.put(R.id.iv_default, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout optionLayout;
    // listeners
    private InverseBindingListener optionTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the EditText text into optionTitle on every change; with a null item or a
            // null field the edit is not stored.
            java.lang.String matterOptionItemOptionTitleGetEditTitleEditAndroidTextStr = TextViewBindingAdapter.getTextString(titleEdit);
            MatterOptionItem matterOptionItem = MatterOptionItemBindingImpl.this.matterOptionItem;
            // matterOptionItem != null
            boolean matterOptionItemJavaLangObjectNull = (matterOptionItem) != (null);


            if (matterOptionItemJavaLangObjectNull) {
                // matterOptionItem.optionTitle
                ObservableField<java.lang.String> matterOptionItemOptionTitle = matterOptionItem.getOptionTitle();

                // matterOptionItem.optionTitle != null
                boolean matterOptionItemOptionTitleJavaLangObjectNull = (matterOptionItemOptionTitle) != (null);
                if (matterOptionItemOptionTitleJavaLangObjectNull) {




                    matterOptionItemOptionTitle.set(matterOptionItemOptionTitleGetEditTitleEditAndroidTextStr);
                }
            }
        }
    };


    public MatterOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root is 0, snText 1, titleEdit 2, optionLayout 3, titleText 4, and the
        // id-mapped image 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MatterOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot is reserved here, and optionTitle uses it.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.titleEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionLayout = (LinearLayout) bindings[3];
        this.optionLayout.setTag(null);
        this.titleText.setTag(null);
        this.snText.setTag(null);
        setRootTag(root);
        // Starts with the everything bit so the first pass sets every view and attaches the
        // watcher.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so a concurrent change
            // schedules a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MatterOptionItem matterOptionItem = this.matterOptionItem;
        int titleEditVisibility = 0;
        int optionLayoutVisibility = 0;
        java.lang.String matterOptionItemSn = null;
        java.lang.String matterOptionItemOptionTitleGet = null;

        if ((dirtyFlags & 7L) != 0) {

            // type and sn are plain values, so they are reread only when the item changed or
            // everything is invalid, not on an optionTitle-only change.
            if ((dirtyFlags & 6L) != 0) {

                int matterOptionItemType = 0;
                if (matterOptionItem != null) {
                    // read matterOptionItem.type
                    matterOptionItemType = matterOptionItem.getType();
                    // read matterOptionItem.sn
                    matterOptionItemSn = matterOptionItem.getSn();
                }


                // read (matterOptionItem.type) == (1)
                boolean textOption = (matterOptionItemType) == (1);
                // read (matterOptionItem.type) == (0)
                boolean requentOption = (matterOptionItemType) == (0);
                if((dirtyFlags & 6L) != 0) {
                    if(textOption) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 6L) != 0) {
                    if(requentOption) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // type 1 shows optionLayout and type 0 shows titleEdit; any other type, for
                // example 2, hides both. A null item keeps type 0, so the edit box is shown and
                // snText is cleared.
                optionLayoutVisibility = ((textOption) ? (View.VISIBLE) : (View.GONE));
                titleEditVisibility = ((requentOption) ? (View.VISIBLE) : (View.GONE));
            }

            ObservableField<java.lang.String> matterOptionItemOptionTitle = null;
            if (matterOptionItem != null) {
                // read matterOptionItem.optionTitle
                matterOptionItemOptionTitle = matterOptionItem.getOptionTitle();
            }
            // Watches the current optionTitle in slot 0; null, or a new field after the item is
            // swapped, stops watching the old one.
            updateRegistration(0, matterOptionItemOptionTitle);

            if (matterOptionItemOptionTitle != null) {
                matterOptionItemOptionTitleGet = matterOptionItemOptionTitle.get();
            }
        }
        // Both views get the same title, so an optionTitle change updates the label and the edit
        // box together.
        if ((7L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.titleEdit, matterOptionItemOptionTitleGet);
            TextViewBindingAdapter.setText(this.titleText, matterOptionItemOptionTitleGet);
        }
        if ((dirtyFlags & 6L) != 0) {

            this.titleEdit.setVisibility(titleEditVisibility);
            this.optionLayout.setVisibility(optionLayoutVisibility);
            TextViewBindingAdapter.setText(this.snText, matterOptionItemSn);
        }
        if ((dirtyFlags & 4L) != 0) {

            // Attached only on the full pass started by invalidateAll, not on item or field
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, optionTitleListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the bound item
        if (8 == variableId) {
            // Only id 8 sets the item; any other id returns false.
            setMatterOptionItem((MatterOptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMatterOptionItem(@Nullable MatterOptionItem matterOptionItem) {
        this.matterOptionItem = matterOptionItem;
        synchronized(this) {
            // The item bit makes the next pass reread type, sn and optionTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOptionTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0, a whole-field change as sent by ObservableField.set, marks optionTitle dirty;
     * returning true asks the base class to rebind.
     */
    private boolean onChangeItemOptionTitle(ObservableField<java.lang.String> matterOptionItemOptionTitle, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flags: 0x1 optionTitle, 0x2 matterOptionItem, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
