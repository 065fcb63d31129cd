/*
 * Binds a MatterOptionItem onto a swipeable row and keeps its title two-way between the item and
 * an edit box. setItem raises bit 0x2, while a change inside the item's optionTitle
 * ObservableField raises bit 0x1 through onFieldChange. executeBindings reads type and sn only
 * when the item itself changed or everything was invalidated, but it re-reads and re-registers
 * optionTitle on every dirty pass. Type 1 shows layoutContent and type 0 shows the edit box.
 * Typing in the edit box runs titleWatcher, which writes the text back into optionTitle; that
 * marks 0x1, and the next pass binds the same title onto both text views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import com.selravia.outman.saas.R;

public class MatterOptionBinding2 extends MatterOptionBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The swipe container, default image and delete button carry no binding expressions, so they
     * are found by id and put at slots 5 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sil, 5);
        sViewsWithIds.put(R.id.iv_default, 6);
        sViewsWithIds.put(R.id.bt_sweep_del, 7);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout layoutContent;

    public MatterOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 8 slots: root at 0, the tagged views at 1 to 4, and the id-only views at 5 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MatterOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which updateRegistration in executeBindings
        // uses for optionTitle.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.optionEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[3];
        this.layoutContent.setTag(null);
        this.optionText.setTag(null);
        this.optionSubText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, the invalidate-all bit, so the first
        // pass both binds every view and installs the text watcher.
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
            // Bits 0x1 and 0x2 belong to optionTitle and the item, so invalidation uses 0x4. That
            // bit falls inside both the 0x7 and 0x6 masks and is the only one that triggers the
            // watcher setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the current item's optionTitle; changes reported
        // for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onOptionTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onOptionTitleChanged(androidx.databinding.ObservableField<java.lang.String> OptionTitle, int fieldId) {
        // Field id 0 means the whole field changed, which is what a set on an ObservableField
        // reports. Only the title bit 0x1 is raised, so type and sn are not re-read. Returning
        // true lets the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((com.selravia.outman.models.MatterOptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.selravia.outman.models.MatterOptionItem Item) {
        this.matterOptionItem = Item;
        synchronized (this) {
            // Bit 0x2 marks a new item. The title bit is not needed as well, because every pass
            // inside the 0x7 mask re-reads optionTitle from the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a title change raised while
            // the views are being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.MatterOptionItem matterOptionItem = this.matterOptionItem;
        java.lang.String matterOptionItemSn = null;
        java.lang.String matterOptionItemOptionTitleGet = null;
        int matterOptionItemTypeValue3 = 0;
        int matterOptionItemTypeValue4 = 0;
        androidx.databinding.ObservableField<java.lang.String> matterOptionItemOptionTitle = null;
        int matterOptionItemType = 0;
        boolean matterOptionItemTypeValue31 = false;
        boolean matterOptionItemTypeValue41 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new item or a full invalidation re-reads type and sn. A title-only change
            // (0x1) skips this block, and the 0x6 write below is skipped with it.
            if ((dirtyFlags & 0x6L) != 0) {


                if (matterOptionItem != null) {
                    // read Item.type
                    matterOptionItemType = matterOptionItem.getType();
                    // read Item.sn
                    matterOptionItemSn = matterOptionItem.getSn();
                }


                // read Item.type == 1
                matterOptionItemTypeValue31 = (matterOptionItemType) == (1);
                // read Item.type == 0
                matterOptionItemTypeValue41 = (matterOptionItemType) == (0);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (matterOptionItemTypeValue31) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (matterOptionItemTypeValue41) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read Item.type == 1 ? View.VISIBLE : View.GONE
                matterOptionItemTypeValue3 = ((matterOptionItemTypeValue31) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Item.type == 0 ? View.VISIBLE : View.GONE
                matterOptionItemTypeValue4 = ((matterOptionItemTypeValue41) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // optionTitle is re-read on every dirty pass, so when the item is replaced the binding
            // follows the new item's field.
            if (matterOptionItem != null) {
                // read Item.optionTitle
                matterOptionItemOptionTitle = matterOptionItem.getOptionTitle();
            }
            // This moves the slot 0 listener onto the current field and drops the one on the
            // previous item's field. With a null field the slot is cleared and no title changes
            // are heard.
            updateRegistration(0, matterOptionItemOptionTitle);


            // A null item or a null field leaves the title null for both text views.
            if (matterOptionItemOptionTitle != null) {
                // read Item.optionTitle.get()
                matterOptionItemOptionTitleGet = matterOptionItemOptionTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The edit box and the read-only title text get the same value. The adapter's setText
            // skips a view whose text already equals the new value, so binding back what was just
            // typed does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionEditText, matterOptionItemOptionTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, matterOptionItemOptionTitleGet);
        }
        // Example: type 1 shows layoutContent and hides the edit box, and type 0 does the
        // opposite. A null item reads as type 0 and shows the edit box, while type 2 hides both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.optionEditText.setVisibility(matterOptionItemTypeValue4);
            this.layoutContent.setVisibility(matterOptionItemTypeValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionSubText, matterOptionItemSn);
        }
        // Only a full invalidation installs the watcher, so it is set up on the first pass and not
        // on every item or title change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.optionEditText, null, null, null, titleWatcher);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads the edit box's text and stores it in the current item's optionTitle. With a null item
     * or a null field, the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Item.optionTitle.get()
            //         is optionEditText.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(optionEditText);
            // Item
            com.selravia.outman.models.MatterOptionItem matterOptionItem = MatterOptionBinding2.this.matterOptionItem;
            // Item != null
            boolean matterOptionItemJavaLangObjectNull = false;
            // Item.optionTitle
            androidx.databinding.ObservableField<java.lang.String> matterOptionItemOptionTitle = null;
            // Item.optionTitle != null
            boolean matterOptionItemOptionTitleJavaLangObjectNull = false;


            matterOptionItemJavaLangObjectNull = (matterOptionItem) != (null);
            if (matterOptionItemJavaLangObjectNull) {


                matterOptionItemOptionTitle = matterOptionItem.getOptionTitle();

                matterOptionItemOptionTitleJavaLangObjectNull = (matterOptionItemOptionTitle) != (null);
                if (matterOptionItemOptionTitleJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so onOptionTitleChanged raises 0x1 and
                    // the typed text is bound back onto optionText.
                    matterOptionItemOptionTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): Item.optionTitle
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
        flag 3 (0x8L): Item.type != 1
        flag 4 (0x10L): Item.type == 1
        flag 5 (0x20L): Item.type != 0
        flag 6 (0x40L): Item.type == 0
    flag mapping end*/
}
