/*
 * Abstract binding base for an option row. It holds a confirm button, an edit field, the ivDefault
 * image, a SwipeLayout and two text views as public final fields, each set once in the
 * constructor. The protected MatterOptionItem is read through getMatterOptionItem and is null
 * until something in a subclass or this package stores one.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MatterOptionBinding extends ViewDataBinding {
    // views
    public final android.widget.Button confirmButton;
    public final android.widget.EditText optionEditText;
    public final android.widget.ImageView ivDefault;
    public final com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout swipeLayout;
    public final android.widget.TextView optionText;
    public final android.widget.TextView optionSubText;
    // variables
    protected com.selravia.outman.models.MatterOptionItem matterOptionItem;

    /**
     * The six views arrive in parameter order, and each is stored in the field of the same name,
     * so a subclass must pass them in exactly this order.
     */
    protected MatterOptionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.EditText optionEditText
        , android.widget.ImageView ivDefault
        , com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout swipeLayout
        , android.widget.TextView optionText
        , android.widget.TextView optionSubText
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.optionEditText = optionEditText;
        this.ivDefault = ivDefault;
        this.swipeLayout = swipeLayout;
        this.optionText = optionText;
        this.optionSubText = optionSubText;
    }
    public com.selravia.outman.models.MatterOptionItem getMatterOptionItem() {
        return matterOptionItem;
    }

}
