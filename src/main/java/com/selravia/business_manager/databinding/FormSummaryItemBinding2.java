/*
 * Abstract binding base for a form summary row, holding an image view, a summary text view and a
 * stored FormSummaryItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.FormSummaryItem;

public abstract class FormSummaryItemBinding2 extends ViewDataBinding {

      public final ImageView cbContactsExt;

      public final TextView summaryText;

    protected FormSummaryItem formSummaryItem;

    protected FormSummaryItemBinding2(Object bindingComponent, View rootElement, int varCount
        , ImageView cbContactsExt
        , TextView summaryText
        ) {
        super(bindingComponent, rootElement, varCount);
        this.cbContactsExt = cbContactsExt;
        this.summaryText = summaryText;
    }

    /**
     * Returns formSummaryItem, which stays null until a subclass assigns it, because this class
     * declares no setter.
     */
    public FormSummaryItem getItem() {
        return formSummaryItem;
    }

}
