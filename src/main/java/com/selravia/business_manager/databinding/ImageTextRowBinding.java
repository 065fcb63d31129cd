/*
 * Base binding for a row with an icon, a container layout, and title and subtitle texts; it
 * declares no variables, so it only gives callers typed access to these views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    /**
     * Stores the four views as given; localFieldCount goes straight to ViewDataBinding.
     */
    protected ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout containerLayout, TextView titleText, TextView subtitleText) {
            super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
