/*
 * Binds a FormListItemData and a Drawable onto a row: the shop name and formatted date go to two
 * text views, and the drawable goes to an image view. Each setter sets its own dirty bit, 0x1 for
 * the item and 0x2 for the drawable, while invalidateAll sets 0x4. executeBindings updates only
 * the views whose own bit or the full-refresh bit is set, so a new drawable does not reread the
 * item.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class FormListItemBindingImpl extends FormListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id ll_container to slot 4 so it can be reached without a binding tag; it
     * becomes the superclass's first view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_container, 4);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView3;

    public FormListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: tagged views fill slots 0 to 3 and ll_container fills slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // 0x4 is the full-refresh bit, and both the 0x5 and 0x6 masks include it, so every
            // view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Handles two ids, 8 for the item and 5 for the drawable; any other id stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFormItem((com.selravia.outman.models.FormListItemData) variable);
        }
        else if (5 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass refreshes only the two text views and leaves the image view's
     * drawable alone.
     */
    public void setFormItem(com.selravia.outman.models.FormListItemData FormItem) {
        this.formListItemData = FormItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Setting only bit 0x2 keeps the next pass from rereading the item's text fields.
     */
    @Override
    public void setDrawable(android.graphics.drawable.Drawable Drawable) {
        this.drawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.FormListItemData formItem = this.formListItemData;
        java.lang.String formItemFormatDate = null;
        android.graphics.drawable.Drawable drawable = this.drawable;
        java.lang.String formItemShopName = null;

        // 0x5 covers an item change or a full refresh; with a null item both strings stay null, so
        // both text views show nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (formItem != null) {
                    // read formItem.shopName
                    formItemShopName = formItem.getShopName();
                    // read formItem.formatDate
                    formItemFormatDate = formItem.getFormatDate();
                }
        }
        // 0x6 covers a drawable change or a full refresh; a null drawable is passed to the image
        // view unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formItemShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, formItemFormatDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
