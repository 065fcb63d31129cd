/*
 * Exposes the icon, title, text and subtitle views of a report title row, plus the PSPReportTitle
 * they show. The constructor takes the views in the order icon, title, text, subtitle, which
 * differs from the field order.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.PSPReportTitle;

public abstract class PSPReportTitleBinding extends ViewDataBinding {

  public final ImageView iconView;

  protected PSPReportTitle reportTitle;

  public final TextView subtitleView;

  public final TextView textView;

  public final TextView titleView;

  protected PSPReportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView textView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.textView = textView;
    this.subtitleView = subtitleView;
  }

  /**
   * getItem and getReportTitle return the same field, which stays null until a subclass sets it.
   */
  public PSPReportTitle getItem() {
    return reportTitle;
  }

  public PSPReportTitle getReportTitle() {
    return reportTitle;
  }
}
