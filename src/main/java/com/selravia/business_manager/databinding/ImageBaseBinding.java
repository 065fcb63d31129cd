/*
 * Abstract data-binding base that holds a single ImageView reference, set once by a subclass
 * through the constructor alongside the binding component and root passed up to ViewDataBinding.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
