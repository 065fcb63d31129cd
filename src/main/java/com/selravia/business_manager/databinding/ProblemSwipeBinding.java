/*
 * Holds a button and a swipe layout for a problem row and keeps the ProblemSchema bound to them.
 * setProblem() is left to a subclass, and getProblem() returns whatever was last stored.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout;
import com.selravia.outman.models.ProblemSchema;

public abstract class ProblemSwipeBinding extends ViewDataBinding {
  public final Button button;

  public final SwipeLayout swipeLayout;

  protected ProblemSchema mProblem;

  protected ProblemSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.swipeLayout = swipeLayout;
  }

  /**
   * A subclass must store the argument in mProblem for getProblem() to return it.
   */
  public abstract void setProblem(ProblemSchema problem);

  public ProblemSchema getProblem() {
    return mProblem;
  }
}
