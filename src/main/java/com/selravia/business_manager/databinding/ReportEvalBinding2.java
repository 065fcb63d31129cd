/*
 * Holds the views of a report evaluation screen: a BottomBar, a comment EditText, a RatingBar, a
 * RecyclerView grid and title and submit TextViews. The bound ReportEvalModel is kept in model,
 * which getItem returns. Subclasses must implement setModel to accept a new model; the constructor
 * only forwards the binding arguments to ViewDataBinding and stores each view.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.report_form_list.ReportEvalModel;
import com.selravia.outman.view.BottomBar;

public abstract class ReportEvalBinding2 extends ViewDataBinding {
  public final BottomBar bottomBar;

  public final EditText commentEdit;

  public final RatingBar ratingBar;

  public final RecyclerView rvGrid;

  public final TextView titleText;

  public final TextView submitText;

  protected ReportEvalModel model;

  protected ReportEvalBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, EditText commentEdit, RatingBar ratingBar, RecyclerView rvGrid,
      TextView titleText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.commentEdit = commentEdit;
    this.ratingBar = ratingBar;
    this.rvGrid = rvGrid;
    this.titleText = titleText;
    this.submitText = submitText;
  }

  public ReportEvalModel getItem() {
    return model;
  }

  public abstract void setModel(ReportEvalModel model);
}
