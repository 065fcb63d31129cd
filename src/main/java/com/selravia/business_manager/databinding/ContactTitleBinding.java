/*
 * Binding base for a contacts title row. The constructor fixes an icon view and a text view in
 * public final fields, and getItem reads back the ContactsTitle a subclass stores.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ContactsTitle;

/**
 * Base binding exposing an icon and a name view, plus the bound ContactsTitle.
 */
public abstract class ContactTitleBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvSellect;
    /**
     * Protected so the subclass can set it; getItem returns this same reference.
     */
    protected ContactsTitle contactsTitle;

    protected ContactTitleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , TextView tvSellect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSellect = tvSellect;
    }

    /**
     * Null until a subclass stores a title.
     */
    public ContactsTitle getItem() {
        return this.contactsTitle;
    }

}
