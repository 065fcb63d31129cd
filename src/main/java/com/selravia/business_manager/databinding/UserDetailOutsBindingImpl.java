/*
 * Binds one UserDetailOutsItem onto a row: realName goes to tvName, rightStr goes to mboundView2,
 * and the item's hide flag hides or shows cbContactsExt. Setting the item sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and rewrites
 * all three views when either bit is set.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.UserDetailOutsItem;

public class UserDetailOutsBindingImpl extends ContactItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public UserDetailOutsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, all filled from binding tags, since no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserDetailOutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass as cbContactsExt and slot 1 as tvName; slots 0 and 2 are
        // kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cbContactsExt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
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
            // Full-refresh bit; it passes the 0x3 mask, so all three views are rewritten from the
            // current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only id 8 and casts the value to UserDetailOutsItem; any other id stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setUserDetailItem((UserDetailOutsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; the next pass then gives both text views null text and shows
     * cbContactsExt, because the hide flag defaults to false.
     */
    public void setUserDetailItem(UserDetailOutsItem UserDetailItem) {
        this.userDetailItem = UserDetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null item: the hide flag is false and both strings are
        // null.
        boolean userDetailItemHideCheckBox = false;
        int userDetailItemHideCheckBoxAndroidVisibilityGone = 0;
        com.selravia.outman.models.UserDetailOutsItem userDetailItem = this.userDetailItem;
        java.lang.String userDetailItemRightStr = null;
        java.lang.String userDetailItemRealName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (userDetailItem != null) {
                    // read userDetailItem.isHideCheckBox()
                    userDetailItemHideCheckBox = userDetailItem.isHideCheckBox();
                    // read userDetailItem.realName
                    userDetailItemRealName = userDetailItem.getRealName();
                    // read userDetailItem.rightStr
                    userDetailItemRightStr = userDetailItem.getRightStr();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(userDetailItemHideCheckBox) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read userDetailItem.isHideCheckBox() ? View.GONE : View.VISIBLE
                userDetailItemHideCheckBoxAndroidVisibilityGone = userDetailItemHideCheckBox ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: isHideCheckBox() returning true sets cbContactsExt to GONE, while false, or no
        // item at all, sets it to VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cbContactsExt.setVisibility(userDetailItemHideCheckBoxAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDetailItemRightStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userDetailItemRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
