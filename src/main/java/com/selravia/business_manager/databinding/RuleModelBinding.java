/*
 * Abstract binding base holding one rule text view and a protected RuleModel slot for subclasses;
 * it declares no accessors for the model.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_rvr_dre.RuleModel;

public abstract class RuleModelBinding extends ViewDataBinding {

      public final TextView ruleText;

    protected RuleModel ruleModel;

    protected RuleModelBinding(Object bindingComponent, View rootElement, int varCount
        , TextView ruleText
        ) {
        super(bindingComponent, rootElement, varCount);
        this.ruleText = ruleText;
    }

}
