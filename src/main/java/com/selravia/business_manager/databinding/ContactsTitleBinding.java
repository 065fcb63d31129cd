package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ContactsTitle;

/**
 * Base binding exposing an icon and a name view, plus the bound ContactsTitle.
 */
public abstract class ContactsTitleBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    protected ContactsTitle contactsTitle;

    protected ContactsTitleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * Null until a subclass stores a title.
     */
    public ContactsTitle getContactsTitle() {
        return this.contactsTitle;
    }

}
