/*
 * Holds the views of a menu section, namely a title text, a grid RecyclerView and an empty-state
 * view, together with the menu item they display. The views are fixed when the binding is
 * constructed.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.AppUserTotalMenuOutItem;

public abstract class AppUserMenuBinding extends ViewDataBinding {

  public final View viewEmpty;

  public final RecyclerView rlvGrid;

  protected AppUserTotalMenuOutItem menuItem;

  public final TextView tvItmeTitle;

  protected AppUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvGrid, TextView tvItmeTitle, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvGrid = rlvGrid;
    this.tvItmeTitle = tvItmeTitle;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns menuItem, which this class never assigns, so it is null until a subclass or package
   * member sets it.
   */
  public AppUserTotalMenuOutItem getMenuItem() {
    return menuItem;
  }
}
