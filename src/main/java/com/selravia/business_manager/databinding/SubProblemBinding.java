/*
 * Holds the views of a sub-problem row: an EditText, the root RelativeLayout, a RecyclerView grid
 * and name, value and action TextViews. The bound SubProblemItem is kept in item, which getItem
 * returns. Subclasses must implement setItem to accept a new item; the constructor only passes the
 * binding component, root and observable count to ViewDataBinding and stores each view.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.SubProblemItem;

public abstract class SubProblemBinding extends ViewDataBinding {
  public final EditText editText;

  public final RelativeLayout rootLayout;

  public final RecyclerView rvGrid;

  public final TextView nameText;

  public final TextView valueText;

  public final TextView actionText;

  protected SubProblemItem item;

  protected SubProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RelativeLayout rootLayout, RecyclerView rvGrid, TextView nameText,
      TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.rvGrid = rvGrid;
    this.nameText = nameText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  public SubProblemItem getItem() {
      return item;
  }

  public abstract void setItem(SubProblemItem item);
}
