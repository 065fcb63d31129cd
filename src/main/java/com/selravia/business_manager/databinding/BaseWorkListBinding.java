/*
 * Holds the views of a refreshable list screen: an empty-state TextView, a SmartRefreshLayout and
 * its RecyclerView. A subclass passes them in together with the local field count that
 * ViewDataBinding needs.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseWorkListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  protected BaseWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
