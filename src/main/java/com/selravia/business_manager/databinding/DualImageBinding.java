/*
 * Abstract binding base that exposes a layout's two image views as public final fields. It
 * declares no variable for subclasses to bind.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;

    protected DualImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
