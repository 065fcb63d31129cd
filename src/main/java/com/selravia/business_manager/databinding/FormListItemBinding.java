/*
 * Base binding for a list row made of a LinearLayout and two TextViews, bound to a
 * FormListItemData and a Drawable; setDrawable is abstract, so the concrete subclass decides how
 * the drawable is stored and applied.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.FormListItemData;

public abstract class FormListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    // variables
    protected FormListItemData formListItemData;
    protected Drawable drawable;


    /**
     * Only stores the view references; localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected FormListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, TextView titleText, TextView valueText) {
            super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    // Getters
    @Nullable
    public FormListItemData getFormListItemData() {return formListItemData;}

    /**
     * Returns the drawable field, which is null until something assigns it.
     */
    public Drawable getDrawable() {
        return drawable;
    }

    // Setters
    public abstract void setDrawable(@Nullable Drawable drawable);
}
