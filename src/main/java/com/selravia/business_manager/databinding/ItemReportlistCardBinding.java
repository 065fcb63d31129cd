/*
 * Binding base for a swipeable report list card. The constructor stores a delete Button, the
 * SwipeLayout, a RelativeLayout for the content and two text views in public final fields. getItem
 * returns the ReportListItem a subclass stores in item.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout;
import com.selravia.outman.models.report_form_list.ReportListItem;

/**
 * Base binding for a swipeable report row: a delete button sits beside the content layout inside
 * the SwipeLayout.
 */
public abstract class ItemReportlistCardBinding extends ViewDataBinding {
  public final Button sweepDeleteButton;

  /**
   * SwipeLayout treats its first child as the content and its second as the menu it slides into
   * view, so the card's content and delete button must be in that child order.
   */
  public final SwipeLayout swipeLayout;

  public final RelativeLayout contentLayout;

  public final TextView createTimeText;

  public final TextView statusText;

  /**
   * Name and serial number views are private to the subclass; only createTimeText and statusText
   * are shown here.
   */
  protected ReportListItem item;

  protected ItemReportlistCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sweepDeleteButton, SwipeLayout swipeLayout, RelativeLayout contentLayout,
      TextView createTimeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sweepDeleteButton = sweepDeleteButton;
    this.swipeLayout = swipeLayout;
    this.contentLayout = contentLayout;
    this.createTimeText = createTimeText;
    this.statusText = statusText;
  }

  public ReportListItem getItem() {
    return item;
  }
}
