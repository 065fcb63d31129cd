/*
 * Abstract binding base with no view fields, only a protected IssueStraightTitle slot for
 * subclasses, on top of the ViewDataBinding constructor.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.IssueStraightTitle;

public abstract class IssueStraightTitleBinding extends ViewDataBinding {

    protected IssueStraightTitle issueTitle;

    protected IssueStraightTitleBinding(Object bindingComponent, View rootElement, int varCount
        ) {
        super(bindingComponent, rootElement, varCount);
    }

}
