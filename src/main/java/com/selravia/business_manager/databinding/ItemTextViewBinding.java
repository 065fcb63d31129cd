/*
 * Base binding that keeps an ItemTextView in a protected field for subclasses. It declares no
 * views and passes its constructor arguments straight to ViewDataBinding.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.report_form_list.ItemTextView;

public abstract class ItemTextViewBinding extends ViewDataBinding {

  protected ItemTextView itemTextView;

  protected ItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
