package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.base_classes.SelraviaToolBar;

/**
 * Holds the toolbar, header, title and both recycler views of a list screen; subclasses supply the
 * views in the constructor's order.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final RecyclerView gridRecycler;

  public final RecyclerView listRecycler;

  public final SelraviaToolBar toolBar;

  public final TextView titleText;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView gridRecycler, RecyclerView listRecycler,
      SelraviaToolBar toolBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.gridRecycler = gridRecycler;
    this.listRecycler = listRecycler;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }
}
