/*
 * Base binding for one AuditTaskItem. The item sits in a protected field that an implementing
 * class sets and this getter exposes; the getter returns null before any set.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.AuditTaskItem;

public abstract class AuditTaskItemBinding extends ViewDataBinding {

  protected AuditTaskItem auditTaskItem;

  protected AuditTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public AuditTaskItem getAuditTaskItem() {
    return auditTaskItem;
  }
}
