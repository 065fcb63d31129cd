/*
 * Base binding for a table cell layout that holds the TableCell model a subclass sets, and the
 * TextView that shows the cell's text, fixed at construction.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.view.easytable.TableCell;

public abstract class EasyTableCellBinding extends ViewDataBinding {
  protected TableCell cellModel;

  public final TextView actionText;

  protected EasyTableCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
  }
}
