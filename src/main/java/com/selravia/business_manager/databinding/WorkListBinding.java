/*
 * Exposes a work-list RecyclerView and an empty-state text view with no bound data, so callers
 * reach and fill both directly through these fields.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView workList;

  protected WorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView workList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.workList = workList;
  }
}
