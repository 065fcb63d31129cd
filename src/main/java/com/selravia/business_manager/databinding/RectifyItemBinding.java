/*
 * Base binding for a rectification item row. It keeps three TextViews (rateText, statusText and
 * rectifyNameText) as final fields fixed at construction, and holds the FormReportRectifyitem that
 * a subclass sets and getRectifyItem returns.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_rvr_dre.FormReportRectifyitem;

public abstract class RectifyItemBinding extends ViewDataBinding {
  protected FormReportRectifyitem rectifyItem;

  public final TextView rateText;

  public final TextView statusText;

  public final TextView rectifyNameText;

  protected RectifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateText, TextView statusText, TextView rectifyNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateText = rateText;
    this.statusText = statusText;
    this.rectifyNameText = rectifyNameText;
  }

  /**
   * Null until an item is set.
   */
  public FormReportRectifyitem getRectifyItem() {
    return rectifyItem;
  }
}
