/*
 * Binds a SubProblemItem to a row showing the sub-problem name, a chance-point value, an editable
 * description and an image grid. setItem stores the item and marks it dirty; executeBindings
 * snapshots and clears the flags, reads the item once, and sets texts and visibility. The
 * description box is hidden when the description is empty, and the grid is hidden when the image
 * list is null, using the View constants 8 (GONE) and 0 (VISIBLE).
 */
package com.selravia.business_manager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.DescImgArrItem;
import com.selravia.outman.models.SubProblemItem;
import com.selravia.outman.saas.R;

import java.util.List;

public class SubProblemItemBinding extends SubProblemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_des has an ID but no binding expression, so it lands in slot 5 and is passed to the
     * superclass as its fourth view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_des, 5);
    }

    /**
     * 0x1 marks a new item and 0x2 a full invalidation; the initial -1 keeps bindings pending
     * until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SubProblemItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, bound views at 1 to 4 from binding tags, and tv_des at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubProblemItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        this.rvGrid.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        // The first bind runs with a null item, so the description box and the grid start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setItem((SubProblemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SubProblemItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item need a new setItem call
        // before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setItem during the bind gets
            // its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getChancePointStr()
        String itemChancePointStr = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        SubProblemItem item = this.item;
        // item.getProblemDescription()
        String itemProblemDescription = null;
        // item.getDescImgArr()
        List<DescImgArrItem> itemDescImgArr = null;
        // TextUtils.isEmpty(item.getProblemDescription())
        boolean itemJavaLangObjectNullDelItemProblemDescription = false;
        // TextUtils.isEmpty(item.getProblemDescription()) ? 8 : 0
        int itemJavaLangObjectNullItemDelTextUtilsIsEmptyItemJavaLangObjectNull = 0;
        // item.getSubProblemName()
        String itemSubProblemName = null;
        // item.getDescImgArr() == null
        boolean itemDescImgArrItemJavaLangObjectNull = false;
        // item.getDescImgArr() == null ? 8 : 0
        int recyclerViewInt8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemChancePointStr = item.getChancePointStr();
                itemProblemDescription = item.getProblemDescription();
                itemDescImgArr = item.getDescImgArr();
                itemSubProblemName = item.getSubProblemName();
            }

            // TextUtils.isEmpty is true for null and for "", so a missing item or a blank
            // description both give 8 and hide the box.
            itemJavaLangObjectNullDelItemProblemDescription = TextUtils.isEmpty(itemProblemDescription);
            // Only null hides the grid; an empty list gives 0 and leaves it visible.
            itemDescImgArrItemJavaLangObjectNull = (itemDescImgArr) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemJavaLangObjectNullDelItemProblemDescription ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemDescImgArrItemJavaLangObjectNull ? 0x8L : 0x4L;
            }
            itemJavaLangObjectNullItemDelTextUtilsIsEmptyItemJavaLangObjectNull = (itemJavaLangObjectNullDelItemProblemDescription)?(8):(0);
            recyclerViewInt8 = (itemDescImgArrItemJavaLangObjectNull)?(8):(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editText, itemProblemDescription);
            this.editText.setVisibility(itemJavaLangObjectNullItemDelTextUtilsIsEmptyItemJavaLangObjectNull);
            // Only visibility is bound for the grid; its contents are not set by this binding.
            this.rvGrid.setVisibility(recyclerViewInt8);
            TextViewBindingAdapter.setText(this.valueText, itemChancePointStr);
            TextViewBindingAdapter.setText(this.actionText, itemSubProblemName);
        }
    }
}
