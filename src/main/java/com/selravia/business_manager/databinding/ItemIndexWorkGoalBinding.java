/*
 * Abstract binding for a work-goal plan row. A RelativeLayout item container and four TextViews,
 * for title, start time, end time and status, are stored once in public final fields.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.PlanListItem;

/**
 * Base binding for one plan list row; it holds mPlanItem and the row's views.
 */
public abstract class ItemIndexWorkGoalBinding extends ViewDataBinding {
  /**
   * Protected, with no getter or setter here, so only subclasses or same-package code read or
   * write the plan item; it starts null.
   */
  protected PlanListItem mPlanItem;

  public final TextView tvTitle;

  public final RelativeLayout rlItem;

  public final TextView tvStartTime;

  public final TextView tvEndTime;

  public final TextView tvStatus;

  /**
   * Views of the same type, such as tvTitle, tvStartTime and tvEndTime, can be swapped without a
   * compile error, so keep the order.
   */
  protected ItemIndexWorkGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, RelativeLayout rlItem, TextView tvStartTime, TextView tvEndTime,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rlItem = rlItem;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStatus = tvStatus;
  }
}
