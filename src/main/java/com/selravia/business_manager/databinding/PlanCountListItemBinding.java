/*
 * Abstract binding base for a plan count list row: a row layout with five text views, plus the
 * PlanCountListItem shown in it. The constructor only stores the views that a concrete binding
 * passes in, in the declared order.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.PlanCountListItem;

public abstract class PlanCountListItemBinding extends ViewDataBinding {

      public final LinearLayout llRow;

      public final TextView textOne;

      public final TextView textTwo;

      public final TextView textThree;

      public final TextView textFour;

      public final TextView textFive;

    protected PlanCountListItem planCountItem;

    protected PlanCountListItemBinding(Object bindingComponent, View rootElement, int varCount
        , LinearLayout llRow
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        ) {
        super(bindingComponent, rootElement, varCount);
        this.llRow = llRow;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Returns planCountItem, which stays null unless a subclass assigns it, since no setter is
     * declared here.
     */
    public PlanCountListItem getPlanCountListItem() {
        return planCountItem;
    }

}
