/*
 * Abstract binding for one audit card. The constructor takes a dash line, an end-time layout and
 * six text views and stores each in a public final field. mAuditItem holds the AuditListDataItem
 * the row shows, and no getter exposes it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.AuditListDataItem;

/**
 * Base binding for one audit list row; mAuditItem is set and rendered by the subclass.
 */
public abstract class IndexItemCardAuditBinding extends ViewDataBinding {
  protected AuditListDataItem mAuditItem;

  /**
   * Typed as plain View, so any view can fill it, and only View methods are available on it
   * without a cast.
   */
  public final View dashLine;

  public final LinearLayout llEndTime;

  public final TextView tvWorkName;

  public final TextView tvCheckEndTime;

  public final TextView tvAuditCount;

  public final TextView tvSubEndTime;

  public final TextView tvSubmitCount;

  public final TextView tvNoSubmitCount;

  /**
   * Argument order must match the subclass's bindings[] indices; two views of the same type
   * swapped would compile and show wrong data.
   */
  protected IndexItemCardAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dashLine, LinearLayout llEndTime, TextView tvWorkName, TextView tvCheckEndTime,
      TextView tvAuditCount, TextView tvSubEndTime, TextView tvSubmitCount,
      TextView tvNoSubmitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.llEndTime = llEndTime;
    this.tvWorkName = tvWorkName;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvAuditCount = tvAuditCount;
    this.tvSubEndTime = tvSubEndTime;
    this.tvSubmitCount = tvSubmitCount;
    this.tvNoSubmitCount = tvNoSubmitCount;
  }
}
