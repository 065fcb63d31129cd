/*
 * Declares a report evaluation screen's toolbar and submit button and holds the ReportEvalModel.
 * ReportEvalBindingImpl passes that model to an included layout's binding rather than to these
 * views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.models.report_form_list.ReportEvalModel;

public abstract class ReportEvalBinding extends ViewDataBinding {
  public final SelraviaToolBar toolBar;

  public final AppCompatButton submitButton;

  /**
   * Null until setEvalModel() runs. It is read by executeBindings() in the subclass.
   */
  protected ReportEvalModel mEvalModel;

  protected ReportEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelraviaToolBar toolBar, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.submitButton = submitButton;
  }

  /**
   * The subclass stores the model and forwards it to its included layout on the next executeBindings() pass.
   */
  public abstract void setEvalModel(ReportEvalModel evalModel);

  /**
   * Returns the same reference last given to setEvalModel().
   */
  public ReportEvalModel getEvalModel() {
    return mEvalModel;
  }
}
