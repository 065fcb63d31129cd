/*
 * Abstract binding with no variables that exposes a single divider view, which the constructor
 * stores so callers and subclasses can reach it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerItemBinding extends ViewDataBinding {
    public final View divider;

    protected DividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
