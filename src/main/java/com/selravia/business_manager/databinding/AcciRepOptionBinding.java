package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepOption;

/**
 * Abstract base for the accident-report option layout. It holds the views and the option variable,
 * and a generated subclass fills them in.
 */
public abstract class AcciRepOptionBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.RelativeLayout rootLayout;
    // variables
    protected AcciRepOption acciRepOption;

    protected AcciRepOptionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.RelativeLayout rootLayout
    ) {
        // The view references are final and set once here. The subclass passes them in layout-tag
        // order.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
    }
    /**
     * Returns the last option assigned to the field. This is null until a subclass sets it.
     */
    public AcciRepOption getAcciRepOption() {
        return acciRepOption;
    }

}
