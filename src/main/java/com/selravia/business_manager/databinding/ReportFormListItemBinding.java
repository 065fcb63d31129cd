/*
 * Exposes one KeyValueLayout for a report form list item and holds the ReportFormListItem meant
 * for it, readable through getItem().
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.custom_view.KeyValueLayout;
import com.selravia.outman.models.report_form_list.ReportFormListItem;

public abstract class ReportFormListItemBinding extends ViewDataBinding {
  public final KeyValueLayout keyValueLayout;

  /**
   * Set by the subclass's setItem(). The binding pass never fills the key-value layout from it.
   */
  protected ReportFormListItem mItem;

  protected ReportFormListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueLayout keyValueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyValueLayout = keyValueLayout;
  }

  public ReportFormListItem getItem() {
    return mItem;
  }
}
