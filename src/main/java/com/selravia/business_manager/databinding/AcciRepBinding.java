/*
 * Declares a data-binding base class with three EditText views from its layout as public final
 * fields, plus an AcciRepInput model reference for subclasses. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores the views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepInput;

public abstract class AcciRepBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field, so it stays null unless a subclass sets it.
     */
    protected AcciRepInput mAcciRepInput;
    public final EditText titleInput;
    public final EditText contentInput;
    public final EditText remarkInput;

    protected AcciRepBinding(Object bindingComponent, View root, int localFieldCount
        , EditText titleInput
        , EditText contentInput
        , EditText remarkInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.remarkInput = remarkInput;
    }

}
