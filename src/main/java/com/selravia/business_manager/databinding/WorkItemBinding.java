package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectWorkModel;

/**
 * Base binding for a work row. The delete icon, container and divider are exposed for the caller
 * to wire; the name and view icon are bound from the work model.
 */
public abstract class WorkItemBinding extends ViewDataBinding {
  protected RectWorkModel workModel;

  public final ImageView deleteIcon;

  public final ImageView viewIcon;

  public final LinearLayout containerLayout;

  public final TextView workNameText;

  public final View dividerView;

  protected WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView viewIcon, LinearLayout containerLayout,
      TextView workNameText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.viewIcon = viewIcon;
    this.containerLayout = containerLayout;
    this.workNameText = workNameText;
    this.dividerView = dividerView;
  }

  public RectWorkModel getWorkModel() {
    return workModel;
  }
}
