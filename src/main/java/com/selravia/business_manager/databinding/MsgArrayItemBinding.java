/*
 * Base binding holding one SuperTextView and the MsgArrayItem assigned to it; it exposes the item
 * through a getter and leaves the binding work to subclasses.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.outman.models.MsgArrayItem;

public abstract class MsgArrayItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SuperTextView itemText;
    // variables
    protected MsgArrayItem msgArrayItem;


    /**
     * Stores the text view reference; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected MsgArrayItemBinding(Object bindingComponent, View root, int localFieldCount, SuperTextView itemText) {
            super(bindingComponent, root, localFieldCount);
        this.itemText = itemText;
    }

    // Getters
    @Nullable
    public MsgArrayItem getMsgArrayItem() {return msgArrayItem;}
}
