/*
 * Exposes the icon, root layout and name text of a form-summary row, and keeps the bound
 * FormSummaryItem in item, which getItem returns. Subclasses must implement setItem to accept a
 * new item; the constructor only forwards the binding arguments to ViewDataBinding and stores the
 * three views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.FormSummaryItem;

public abstract class FormSummaryItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RelativeLayout root;

  public final TextView nameText;

  protected FormSummaryItem item;

  protected FormSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout root, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.nameText = nameText;
  }

  public FormSummaryItem getItem() {
      return item;
  }

  public abstract void setItem(FormSummaryItem item);
}
