package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.AppUserTotalMenuOutItem;

public abstract class AppUserMenuBinding extends ViewDataBinding {

  public final View divider;

  public final RecyclerView recyclerView;

  protected AppUserTotalMenuOutItem menuItem;

  public final TextView titleView;

  protected AppUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.divider = divider;
  }

  public AppUserTotalMenuOutItem getMenuItem() {
    return menuItem;
  }
}
