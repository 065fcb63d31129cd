/*
 * Base binding for a task-process summary. It exposes a cancel icon and the
 * TaskProcessInTroduceData being shown, and leaves setTaskProcess abstract so each implementation
 * decides how a new value reaches its views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.TaskProcessInTroduceData;

public abstract class TaskProcessIntroduceBinding extends ViewDataBinding {

  public final ImageView cancelIcon;

  protected TaskProcessInTroduceData taskProcess;

  protected TaskProcessIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
  }

  public TaskProcessInTroduceData getTaskProcess() {
      return taskProcess;
  }

  public abstract void setTaskProcess(TaskProcessInTroduceData taskProcess);
}
