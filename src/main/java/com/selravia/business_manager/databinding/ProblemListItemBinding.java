package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.ProblemListItem;

/**
 * Base binding for a problem list row: an editable text, an icon, four sections, a nested
 * RecyclerView, five texts and two dividers. The ProblemListItem is stored by the subclass.
 */
public abstract class ProblemListItemBinding extends ViewDataBinding {

      public final EditText editText;

      public final ImageView iconImage;

      public final LinearLayout layoutOne;

      public final LinearLayout layoutTwo;

      public final LinearLayout layoutThree;

      public final LinearLayout layoutFour;

      public final RecyclerView recyclerView;

      public final TextView textOne;

      public final TextView textTwo;

      public final TextView textThree;

      public final TextView textFour;

      public final TextView textFive;

      public final View dividerOne;

      public final View dividerTwo;

    protected ProblemListItem problemItem;

    /**
     * The argument order must match the subclass's bindings array slots. A mismatch causes a
     * ClassCastException or binds the wrong view.
     */
    protected ProblemListItemBinding(Object bindingComponent, View rootElement, int varCount
        , EditText editText
        , ImageView iconImage
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , LinearLayout layoutFour
        , RecyclerView recyclerView
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , View dividerOne
        , View dividerTwo
        ) {
        super(bindingComponent, rootElement, varCount);
        this.editText = editText;
        this.iconImage = iconImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    /**
     * Returns null until the subclass sets the item.
     */
    public ProblemListItem getProblemListItem() {
        return problemItem;
    }

}
