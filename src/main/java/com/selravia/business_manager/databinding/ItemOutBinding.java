/*
 * Holds the views of a day cell: a bg view, the day label and the submit, audit and instance count
 * texts. It also keeps the bound ItemOutItem in item, which getItem returns. The constructor only
 * forwards the binding arguments to ViewDataBinding and stores the five views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ItemOutItem;

public abstract class ItemOutBinding extends ViewDataBinding {
  public final View bg;

  public final TextView dayText;

  public final TextView submitCountText;

  public final TextView auditCountText;

  public final TextView instanceCountText;

  protected ItemOutItem item;

  protected ItemOutBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      TextView dayText, TextView submitCountText, TextView auditCountText,
      TextView instanceCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.dayText = dayText;
    this.submitCountText = submitCountText;
    this.auditCountText = auditCountText;
    this.instanceCountText = instanceCountText;
  }

  public ItemOutItem getItem() {
    return item;
  }
}
