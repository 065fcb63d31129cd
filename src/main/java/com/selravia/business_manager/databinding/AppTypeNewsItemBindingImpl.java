/*
 * Binds one AppTypeNewsOutItem to a list row made of an image and four text views. The public
 * constructor maps the inflated views into a six-slot array, and the private one takes each view
 * from its slot and schedules a first full bind. setAppTypeNewsItem stores the item and raises
 * flag 0x1, and invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the
 * lock, and if either bit is set it copies the item's fields into the views. mDirtyFlags is the
 * only state these methods share, and every change to it synchronizes on the binding itself.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.binding.ViewBindings;

public class AppTypeNewsItemBindingImpl extends AppTypeNewsItemBaseBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds all six views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView descriptionText;
    private final android.widget.TextView typeNameText;
    private final android.widget.TextView createTimeText;

    public AppTypeNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: the root at 0, the image at 1, the title text at 2 and the
        // description, type name and create time texts at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppTypeNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to find that view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.typeNameText = (android.widget.TextView) bindings[4];
        this.typeNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This sets flag 0x2, so the first executeBindings fills every view even if no item has
        // been set yet.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them, because 0x2 alone already passes the
            // 0x3 mask in executeBindings and forces every view to rebind from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and leaves the item unchanged. A value
        // of the wrong type under id 8 throws ClassCastException at the cast.
        if (8 == variableId) {
            setAppTypeNewsItem((com.selravia.outman.models.AppTypeNewsOutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppTypeNewsItem(com.selravia.outman.models.AppTypeNewsOutItem AppTypeNewsItem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mNewsItem = AppTypeNewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This raises the same id 8 that setVariable routes, so observers of this binding see the
        // change before the views are rebound.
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
            // Reading and clearing happen in one locked step, so an item set during a pass raises
            // a new flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appTypeNewsItemGetTitle = null;
        java.lang.String appTypeNewsItemGetCreateTime = null;
        java.lang.String appTypeNewsItemGetImgUrl = null;
        com.selravia.outman.models.AppTypeNewsOutItem appTypeNewsItem = this.mNewsItem;
        java.lang.String appTypeNewsItemGetDescription = null;
        java.lang.String appTypeNewsItemGetTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the image gets a null url and all
                // four texts are set to null.
                if (appTypeNewsItem != null) {
                    // read appTypeNewsItem.title
                    appTypeNewsItemGetTitle = appTypeNewsItem.getTitle();
                    // read appTypeNewsItem.createTime
                    appTypeNewsItemGetCreateTime = appTypeNewsItem.getCreateTime();
                    // read appTypeNewsItem.imgUrl
                    appTypeNewsItemGetImgUrl = appTypeNewsItem.getImgUrl();
                    // read appTypeNewsItem.description
                    appTypeNewsItemGetDescription = appTypeNewsItem.getDescription();
                    // read appTypeNewsItem.typeName
                    appTypeNewsItemGetTypeName = appTypeNewsItem.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image url goes through ViewBindings.loadUrl instead of a standard adapter; the
            // texts take description, type name, create time and title in that order.
            ViewBindings.loadUrl(this.imageView, appTypeNewsItemGetImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, appTypeNewsItemGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, appTypeNewsItemGetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, appTypeNewsItemGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appTypeNewsItemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appTypeNewsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
