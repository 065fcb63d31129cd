/*
 * Abstract binding base for a button row that keeps AppCompatButton fields and a protected
 * TaskProcessButtonModel. The constructor takes two buttons and assigns all three button fields
 * from them.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaskProcessButtonBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final androidx.appcompat.widget.AppCompatButton tvSubmit;
    // variables
    protected com.selravia.outman.models.TaskProcessButtonModel taskProcessButtonModel;

    protected TaskProcessButtonBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tvSubmit = secondButton;
    }

}
