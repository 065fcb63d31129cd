package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.MenuItem;

/**
 * Abstract base for a menu entry with a button, icon and title, bound to a menu item.
 */
public abstract class BaseMenuItemBinding extends ViewDataBinding {
  public final ImageButton imageButton;

  public final RelativeLayout rootLayout;

  public final ImageView icon;

  public final TextView title;

  protected MenuItem mMenuItem;

  /**
   * Views must be passed as button, root, icon, title.
   */
  protected BaseMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, RelativeLayout rootLayout, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Returns null until a subclass assigns the menu item.
   */
  public MenuItem getMenuItem() {
    return mMenuItem;
  }
}
