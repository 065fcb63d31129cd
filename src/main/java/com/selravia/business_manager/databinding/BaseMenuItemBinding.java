/*
 * Keeps references to a menu item row's views (the ImageButton cbJiaJian, a click area, an icon
 * and a name) plus the MenuItem last stored by a subclass.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.MenuItem;

public abstract class BaseMenuItemBinding extends ViewDataBinding {
  public final ImageButton cbJiaJian;

  public final RelativeLayout clickArea;

  public final ImageView ivMenuIcon;

  public final TextView tvMenuName;

  /**
   * Protected so the implementing subclass can assign it; getMenuItem returns null until that
   * happens.
   */
  protected MenuItem mMenuItem;

  protected BaseMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cbJiaJian, RelativeLayout clickArea, ImageView ivMenuIcon, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbJiaJian = cbJiaJian;
    this.clickArea = clickArea;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  public MenuItem getMenuItem() {
    return mMenuItem;
  }
}
