/*
 * Base binding for a RectWorkModel row. It exposes ivDel, viewIcon, llContainer, workNameText and
 * viewLine as final fields, and holds the RectWorkModel that a subclass sets and getItem returns.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectWorkModel;

public abstract class WorkItemBinding extends ViewDataBinding {
  protected RectWorkModel workModel;

  public final ImageView ivDel;

  public final ImageView viewIcon;

  public final LinearLayout llContainer;

  public final TextView workNameText;

  public final View viewLine;

  protected WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView viewIcon, LinearLayout llContainer,
      TextView workNameText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.viewIcon = viewIcon;
    this.llContainer = llContainer;
    this.workNameText = workNameText;
    this.viewLine = viewLine;
  }

  /**
   * Null until a model is set.
   */
  public RectWorkModel getItem() {
    return workModel;
  }
}
