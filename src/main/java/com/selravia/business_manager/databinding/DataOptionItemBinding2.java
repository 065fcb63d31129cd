/*
 * Binds a DataOptionInItem to an option row. The item's title and sn go to two TextViews, and its
 * type picks the icon view's background. setItem sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags, then updates all three views when either bit is
 * set. The item is not observed, so changes inside it show only after setItem or invalidateAll.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selravia.outman.models.DataOptionInItem;
import com.selravia.outman.saas.R;

public class DataOptionItemBinding2 extends DataOptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the bound views fill their slots through their binding tags.
        sViewsWithIds = null;
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public DataOptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DataOptionItemBinding2(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Zero observed local fields, because the item is a plain object.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ivDefault.setTag(null);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: type 0 selects the contacts style, and both
        // texts are set to null.
        int itemType = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemtSn = null;
        android.graphics.drawable.Drawable iconViewAndroidDrawableTvRadioStyleIconViewAndroidDrawableTvContactsStyle = null;
        boolean itemTypeLong1 = false;
        com.selravia.outman.models.DataOptionInItem item = dataOptionItem;

        // Mask 3 covers bit 0x1 (item set) and bit 0x2 (full invalidate).
        if ((dirtyFlags & 3) != 0) {

            if (item != null) {
                // read item.type
                itemType = item.getType();

                // read item.sn
                itemtSn = item.getSn();
                // read item.optionTitle
                itemTitle = item.getOptionTitle();
            }


            // read item.type == 1
            itemTypeLong1 = (itemType) == (1);
            // Records which drawable branch applies, in the local copy only; mDirtyFlags itself is
            // not changed.
            if ((dirtyFlags & 3) != 0) {
                // Only a type of exactly 1 picks tv_radio_style. Example: type 1, title "A" and sn
                // "B" give the radio background with "A" in titleText and "B" in subtitleText;
                // type 2, or the null-item default 0, gives tv_contacts_style.
                if (itemTypeLong1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // read item.type == 1 ? @drawable/tv_radio_style : @drawable/tv_contacts_style
            iconViewAndroidDrawableTvRadioStyleIconViewAndroidDrawableTvContactsStyle = itemTypeLong1 ? AppCompatResources.getDrawable(ivDefault.getContext(), R.drawable.tv_radio_style) : AppCompatResources.getDrawable(ivDefault.getContext(), R.drawable.tv_contacts_style);
        }
        if ((dirtyFlags & 3) != 0) {

            // All three views are written together whenever bit 0x1 or 0x2 is set.
            ViewBindingAdapter.setBackground(this.ivDefault, iconViewAndroidDrawableTvRadioStyleIconViewAndroidDrawableTvContactsStyle);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemtSn);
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
            // Bit 0x2 alone passes the mask-3 check, so a full invalidate rebinds every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((DataOptionInItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 8 and requests a rebind; the views change
     * later in executeBindings.
     */
    public void setItem(DataOptionInItem Item) {
        this.dataOptionItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

}
