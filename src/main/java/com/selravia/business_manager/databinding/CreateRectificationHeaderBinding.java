/*
 * Base binding for a rectification header row: it holds the name TextView and a protected header
 * slot that subclasses fill and bind.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.CreateRectificationHeader;

public abstract class CreateRectificationHeaderBinding extends ViewDataBinding {

    public final TextView tvName;
    protected CreateRectificationHeader header;

    protected CreateRectificationHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

}
