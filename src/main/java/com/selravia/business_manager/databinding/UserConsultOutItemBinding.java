/*
 * Base binding for a consult-out list row: one TextView plus a protected UserConsultOutListItem
 * slot that subclasses set and bind.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.UserConsultOutListItem;

public abstract class UserConsultOutItemBinding extends ViewDataBinding {

    public final TextView textView;
    protected UserConsultOutListItem item;

    protected UserConsultOutItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
