/*
 * Holds an input EditText and its label TextView for a layout, plus a protected RuleModelObserve
 * slot named table; the constructor only passes the binding component, root and observable-field
 * count to ViewDataBinding and stores the two views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_rvr_dre.RuleModelObserve;

public abstract class EditTextBinding extends ViewDataBinding {
  public final EditText inputText;

  public final TextView label;

  protected RuleModelObserve table;

  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.label = label;
  }
}
