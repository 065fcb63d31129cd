/*
 * Abstract binding base for a problem list row, holding fourteen views passed in by a concrete
 * binding. These are an edit text, an expand image, four linear layouts, a nested RecyclerView
 * grid, five text views and two plain views. It also keeps the row's ProblemListItem, which is
 * exposed read-only through getItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.ProblemListItem;

public abstract class ProblemListItemBinding extends ViewDataBinding {

      public final EditText editText;

      public final ImageView ivExp;

      public final LinearLayout llSubIssue;

      public final LinearLayout llIssue;

      public final LinearLayout llContainer;

      public final LinearLayout layoutFour;

      public final RecyclerView rvGrid;

      public final TextView textOne;

      public final TextView textTwo;

      public final TextView textThree;

      public final TextView textFour;

      public final TextView textFive;

      public final View dividerOne;

      public final View viewLine;

    protected ProblemListItem problemItem;

    /**
     * The arguments are positional, so a concrete binding must pass the views in exactly this
     * order; each is assigned to its field one for one, without null checks.
     */
    protected ProblemListItemBinding(Object bindingComponent, View rootElement, int varCount
        , EditText editText
        , ImageView ivExp
        , LinearLayout llSubIssue
        , LinearLayout llIssue
        , LinearLayout llContainer
        , LinearLayout layoutFour
        , RecyclerView rvGrid
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , View dividerOne
        , View viewLine
        ) {
        super(bindingComponent, rootElement, varCount);
        this.editText = editText;
        this.ivExp = ivExp;
        this.llSubIssue = llSubIssue;
        this.llIssue = llIssue;
        this.llContainer = llContainer;
        this.layoutFour = layoutFour;
        this.rvGrid = rvGrid;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.dividerOne = dividerOne;
        this.viewLine = viewLine;
    }

    /**
     * Returns problemItem, which is null until a subclass sets it.
     */
    public ProblemListItem getItem() {
        return problemItem;
    }

}
