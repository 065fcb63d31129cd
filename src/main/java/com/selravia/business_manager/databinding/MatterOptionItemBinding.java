/*
 * Base binding for an option row with an EditText, an ImageView and two TextViews, plus the
 * MatterOptionItem it shows; subclasses assign the item and update the views from it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.MatterOptionItem;

public abstract class MatterOptionItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView snText;
    // variables
    protected MatterOptionItem matterOptionItem;


    /**
     * Keeps the view references passed in by the subclass, which resolves them from the inflated
     * layout.
     */
    protected MatterOptionItemBinding(Object bindingComponent, View root, int localFieldCount, EditText titleEdit, ImageView ivDefault, TextView titleText, TextView snText) {
            super(bindingComponent, root, localFieldCount);
        this.titleEdit = titleEdit;
        this.ivDefault = ivDefault;
        this.titleText = titleText;
        this.snText = snText;
    }

    // Getters
    @Nullable
    public MatterOptionItem getItem() {return matterOptionItem;}
}
