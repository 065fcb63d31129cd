/*
 * Holds a check-item row's RelativeLayout and two TextViews, with the FormListItem bound to them.
 * setData and getData are aliases: setData forwards to the abstract setFormListItem, and getData
 * returns mFormListItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.FormListItem;

public abstract class ItemCheckItemBinding extends ViewDataBinding {
  public final RelativeLayout itemLayout;

  public final TextView tvFirst;

  public final TextView tvSecond;

  /**
   * Stored only by a subclass's setFormListItem; getData returns null before that.
   */
  protected FormListItem mFormListItem;

  protected ItemCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public abstract void setFormListItem(FormListItem formListItem);

  public FormListItem getData() {
    return mFormListItem;
  }

  public void setData(FormListItem data) {
    setFormListItem(data);
  }
}
