/*
 * Abstract base for the task check info binding. It keeps final references to an icon and two
 * TextViews, set once in the constructor, and the bound TaskCheckInfoData in a protected field.
 * Subclasses implement setTaskCheckInfo, and they must assign mTaskCheckInfo there for
 * getTaskCheckInfo to return it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.TaskCheckInfoData;

public abstract class TaskCheckInfoBinding extends ViewDataBinding {
  protected TaskCheckInfoData mTaskCheckInfo;

  public final ImageView ivIcon;

  public final TextView tvName;

  public final TextView tvTime;

  protected TaskCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass decides how setting this schedules a rebind; this base class only reads the field
   * back.
   */
  public abstract void setTaskCheckInfo(TaskCheckInfoData taskCheckInfo);

  public TaskCheckInfoData getTaskCheckInfo() {
    return mTaskCheckInfo;
  }
}
