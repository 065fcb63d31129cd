/*
 * Binds an image-picker row: the image, progress bar and delete icon are located by id into slots
 * 1 to 3, and the root comes from slot 0, whose binding tag the constructor clears. setVariable
 * with id 8 routes to setImage, which stores the ImageItem in item. executeBindings only resets
 * the dirty flags, because no view takes a value from the item.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ImagePickItemBindingImpl extends ImagePickItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to its array slot; the count of 4 given to mapBindings leaves slot 0 for
        // the root.
        viewsWithIds.put(R.id.iv_img, 1);
        viewsWithIds.put(R.id.pb, 2);
        viewsWithIds.put(R.id.iv_del, 3);
    }

    private long mDirtyFlags = -1L;

    public ImagePickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ImagePickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes delete, image, progress bar and root in that order, so slots 3, 1,
        // 2 and 0 are passed in that sequence.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags start at -1, so a pending binding is reported until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setImage((com.lzy.imagepicker.bean.ImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(com.lzy.imagepicker.bean.ImageItem Image) {
        // Stores the item without setting a dirty bit or scheduling a rebind.
        this.item = Image;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
