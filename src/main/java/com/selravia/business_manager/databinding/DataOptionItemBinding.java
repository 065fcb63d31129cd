/*
 * Abstract base class for an option row binding that exposes one image view and two text views and
 * keeps the DataOptionInItem that a subclass binds.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.DataOptionInItem;

public abstract class DataOptionItemBinding extends ViewDataBinding {
    public final ImageView ivDefault;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Null until a subclass assigns an item; getItem returns the stored reference.
     */
    protected DataOptionInItem dataOptionItem;

    protected DataOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDefault, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDefault = ivDefault;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public DataOptionInItem getItem() {
        return dataOptionItem;
    }
}
