/*
 * Holds final references to the detail layout's views, including a SelraviaToolBar, a map
 * RelativeLayout and two SuperTextView-based rows, all set once by the constructor. setData and
 * getData are aliases over pspDetailData. setData forwards to the abstract setPspDetailData, so it
 * takes whatever flagging and rebind path the subclass setter takes, rather than assigning the
 * field directly.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.models.PSPDetailData;

/**
 * Base binding for the PSP detail layout; the three variables are held here and pushed to the
 * views only by the subclass's executeBindings().
 */
public abstract class PspDetailBinding extends ViewDataBinding {
  protected String mSubTitle;

  protected String mHint;

  /**
   * getData reads this field, so it reflects the last value set through setPspDetailData or
   * setData.
   */
  protected PSPDetailData mPspDetailData;

  public final LinearLayout llContainer;

  public final RelativeLayout rlMap;

  public final SuperTextView exerciseText;

  public final SelraviaToolBar toolbar;

  public final TextView tvTitle;

  public final TextView tvAddress;

  public final TextView tvPsPunch;

  protected PspDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, RelativeLayout rlMap, SuperTextView exerciseText,
      SelraviaToolBar toolbar, TextView tvTitle, TextView tvAddress, TextView tvPsPunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rlMap = rlMap;
    this.exerciseText = exerciseText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.tvPsPunch = tvPsPunch;
  }

  /**
   * Implementations must store the value in mSubTitle for getSubTitle to return it; setHint and
   * mHint follow the same rule.
   */
  public abstract void setSubTitle(String subTitle);

  public abstract void setHint(String hint);

  public abstract void setPspDetailData(PSPDetailData pspDetailData);

  public PSPDetailData getData() {
    return mPspDetailData;
  }

  /**
   * Delegates so that a call here does everything the subclass setter does, including scheduling a
   * rebind.
   */
  public void setData(PSPDetailData data) {
    setPspDetailData(data);
  }

  public String getHint() {
    return mHint;
  }

  public String getSubTitle() {
    return mSubTitle;
  }
}
