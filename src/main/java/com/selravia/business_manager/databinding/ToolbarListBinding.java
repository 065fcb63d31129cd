/*
 * Base binding for a screen with a toolbar, a header layout, a title TextView, and two
 * RecyclerViews for grid and list content. It only exposes these views as final fields and binds
 * no variables.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.base_classes.SelraviaToolBar;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final RecyclerView rlvGrid;

  public final RecyclerView rlvList;

  public final SelraviaToolBar toolBar;

  public final TextView tvItmeTitle;

  /**
   * The views arrive already located; the constructor only stores them.
   */
  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView rlvGrid, RecyclerView rlvList,
      SelraviaToolBar toolBar, TextView tvItmeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rlvGrid = rlvGrid;
    this.rlvList = rlvList;
    this.toolBar = toolBar;
    this.tvItmeTitle = tvItmeTitle;
  }
}
