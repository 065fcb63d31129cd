package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.UserDetailOutsItem;

/**
 * Base binding for a user detail row holding an icon, a name text and the UserDetailOutsItem
 * shown.
 */
public abstract class UserDetailOutsItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameText;
    protected UserDetailOutsItem userDetailItem;

    protected UserDetailOutsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }
    /**
     * Returns null until an item has been bound.
     */
    public UserDetailOutsItem getUserDetailOutsItem() {
        return userDetailItem;
    }
}
