/*
 * Keeps one contact row's views, an icon and a name text, in final fields. The bound
 * UserDetailOutsItem is held for getItem to return.
 */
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
public abstract class ContactItemBinding extends ViewDataBinding {
    public final ImageView cbContactsExt;
    public final TextView tvName;
    /**
     * No code in this class assigns it, so only a subclass or same-package code can set what
     * getItem reports.
     */
    protected UserDetailOutsItem userDetailItem;

    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cbContactsExt, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbContactsExt = cbContactsExt;
        this.tvName = tvName;
    }
    /**
     * Returns null until an item has been bound.
     */
    public UserDetailOutsItem getItem() {
        return userDetailItem;
    }
}
