/*
 * Binds a ShopItem to a row that shows its dptName in a single text view. Construction maps three
 * slots, keeps the root privately, passes the image and text views to the base class and schedules
 * a first full bind. setShopItem raises flag 0x1, and invalidateAll sets 0x2. executeBindings
 * clears both under the lock and writes dptName to the title text when either was set.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class ShopItemBindingImpl extends ShopItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cb_contacts_ext is found by id and lands in slot 2. It is passed to the base class as
        // its image, but executeBindings never writes to it.
        sViewsWithIds.put(R.id.cb_contacts_ext, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ShopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, the title text at 1 and cb_contacts_ext at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first full bind runs before any item is set, so the title starts out null.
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
            // Flag 0x2 alone passes the 0x3 mask, so the title is rebound from the current item.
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
            setShopItem((com.selravia.outman.models.ShopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopItem(com.selravia.outman.models.ShopItem ShopItem) {
        this.mShopItem = ShopItem;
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
            // Clearing the flags inside the same lock that read them keeps a set call made during
            // the pass from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String shopItemGetDptName = null;
        com.selravia.outman.models.ShopItem shopItem = this.mShopItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves dptName null, and that null is what the title shows.
                if (shopItem != null) {
                    // read shopItem.dptName
                    shopItemGetDptName = shopItem.getDptName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dptName is the only item field this binding reads.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopItemGetDptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopItem
        flag 1 (0x2L): null
    flag mapping end*/
}
