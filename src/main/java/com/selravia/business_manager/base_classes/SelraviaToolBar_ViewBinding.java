/*
 * Binding for SelraviaToolBar: the constructor finds each required child in the source view, casts
 * it, and writes it into the toolbar's package-visible fields. It fails with a descriptive
 * exception when an id is missing or has the wrong type. The two icons also get debounced click
 * listeners that forward to onViewClicked. unbind nulls every field and removes those listeners,
 * and may run only once.
 */
package com.selravia.business_manager.base_classes;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selravia.outman.saas.R;

public class SelraviaToolBar_ViewBinding implements Unbinder {
  private SelraviaToolBar target;

  /**
   * Kept so unbind can remove the listener after the target's fields are already nulled.
   */
  private View ivTitleLeftView;

  private View ivTitleRightView;

  public SelraviaToolBar_ViewBinding(final SelraviaToolBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'mIvTitleLeft' and method 'onViewClicked'");
    target.mIvTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'mIvTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the back icon calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight' and method 'onViewClicked'");
    target.mIvTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", RelativeLayout.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvLeft'", TextView.class);
    target.mRedDot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'mRedDot'", ImageView.class);
    target.mIvTitleRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_right_second, "field 'mIvTitleRightSecond'", ImageView.class);
    // Bound as a plain View, since only its background colour is changed.
    target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    SelraviaToolBar target = this.target;
    // Clearing target marks the binding as used, so a second unbind, as from a repeated detach,
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitleLeft = null;
    target.mTvTitleContent = null;
    target.mIvTitleRight = null;
    target.mTvRight = null;
    target.mToolBar = null;
    target.mTvLeft = null;
    target.mRedDot = null;
    target.mIvTitleRightSecond = null;
    target.mLine = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
