/*
 * Base class for the title row binding that holds the four views the row updates and the current
 * AcciRepTitle. A subclass assigns the item and reads it during a rebind.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepTitle;

public abstract class AcciRepTitleItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * Null until an item is bound; getItem returns whatever value was last set.
     */
    protected AcciRepTitle titleItem;

    protected AcciRepTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
    public AcciRepTitle getItem() {
        return titleItem;
    }
}
