/*
 * Base binding for a layout with one TextView bound to an AcciRepSelect item; it holds the view
 * reference and the item, and subclasses do the binding work.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepSelect;

public abstract class AcciRepSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView statusText;
    // variables
    protected AcciRepSelect acciRepSelect;


    /**
     * localFieldCount is how many observable fields the subclass can watch; it is passed to
     * ViewDataBinding unchanged.
     */
    protected AcciRepSelectBinding(Object bindingComponent, View root, int localFieldCount, TextView statusText) {
            super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }

    // Getters
    @Nullable
    public AcciRepSelect getItem() {return acciRepSelect;}
}
