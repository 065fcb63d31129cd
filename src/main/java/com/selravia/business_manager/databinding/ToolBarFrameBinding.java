/*
 * Exposes a custom toolbar and the FrameLayout below it, so callers can configure the toolbar and
 * fill the frame. Both are final and passed to the constructor with frameLayout first.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;

public abstract class ToolBarFrameBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final SelraviaToolBar toolBar;

  protected ToolBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SelraviaToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolBar = toolBar;
  }
}
