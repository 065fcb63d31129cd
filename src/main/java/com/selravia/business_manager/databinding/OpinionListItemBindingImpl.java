/*
 * Binds an OpinionListItem to a row with an image and three text views. The public constructor
 * maps five slots, and the private one takes each view from its slot, clears its tag and schedules
 * a first full bind. setOpinionListItem stores the item and raises flag 0x1, and invalidateAll
 * sets flag 0x2. executeBindings takes and clears both flags under the lock, and if either is set
 * it loads the image url and sets the three texts from the item.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.binding.ViewBindings;

public class OpinionListItemBindingImpl extends OpinionListItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings finds all five views by their binding tags, and none by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public OpinionListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0, the image at 1 and the three texts at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OpinionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts are passed from slots 4, 3 and 2 in that order, so the parameter order runs
        // opposite to the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // This sets flag 0x2 so the first pass fills every view, with null values if no item has
        // been set yet.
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
            // Replacing the flags with 0x2 is enough to pass the 0x3 mask and rebind everything
            // from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false, and a wrong type under id 8 fails at
        // the cast.
        if (8 == variableId) {
            setOpinionListItem((com.selravia.outman.models.enterprise.OpinionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpinionListItem(com.selravia.outman.models.enterprise.OpinionListItem OpinionListItem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mOpinionItem = OpinionListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a set call arriving
            // mid-pass raises a new flag instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String opinionListItemGetTitle = null;
        java.lang.String opinionListItemGetCreateTime = null;
        java.lang.String opinionListItemGetImgUrl = null;
        java.lang.String opinionListItemGetDescription = null;
        com.selravia.outman.models.enterprise.OpinionListItem opinionListItem = this.mOpinionItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the image gets a null url and all
                // three texts are set to null.
                if (opinionListItem != null) {
                    // read opinionListItem.title
                    opinionListItemGetTitle = opinionListItem.getTitle();
                    // read opinionListItem.createTime
                    opinionListItemGetCreateTime = opinionListItem.getCreateTime();
                    // read opinionListItem.imgUrl
                    opinionListItemGetImgUrl = opinionListItem.getImgUrl();
                    // read opinionListItem.description
                    opinionListItemGetDescription = opinionListItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The url goes through ViewBindings.loadUrl, and firstText, secondText and thirdText
            // receive createTime, description and title.
            ViewBindings.loadUrl(this.imageView, opinionListItemGetImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, opinionListItemGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, opinionListItemGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, opinionListItemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opinionListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
