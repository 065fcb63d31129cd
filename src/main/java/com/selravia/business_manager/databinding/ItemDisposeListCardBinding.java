/*
 * Holds one dispose list card's views, a RelativeLayout container and four text views, in final
 * fields. The bound DisposeListItem is kept in mItem, which getItem exposes.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.report_form_list.DisposeListItem;

/**
 * Abstract holder for one dispose list row; the subclass fills the texts and star from mItem.
 */
public abstract class ItemDisposeListCardBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView createTimeText;

  public final TextView nameView;

  public final TextView statusView;

  public final TextView serialNumberText;

  /**
   * Written only by subclasses or same-package code; this class never changes it after
   * construction.
   */
  protected DisposeListItem mItem;

  /**
   * createTimeText, nameView, statusView and serialNumberText are all TextViews, so the compiler
   * cannot catch them passed in the wrong order.
   */
  protected ItemDisposeListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView createTimeText, TextView nameView, TextView statusView,
      TextView serialNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createTimeText = createTimeText;
    this.nameView = nameView;
    this.statusView = statusView;
    this.serialNumberText = serialNumberText;
  }

  /**
   * Returns the last item set, or null if none has been set yet.
   */
  public DisposeListItem getItem() {
    return mItem;
  }
}
