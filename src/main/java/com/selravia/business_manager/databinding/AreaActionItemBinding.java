/*
 * Abstract base for the binding of an area action list row. It holds public final references to
 * the row's views, set once in the constructor, and the bound AreaAverageActionListItem in a
 * protected field that getItem exposes.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.selravia.outman.models.AreaAverageActionListItem;
import com.selravia.outman.view.easytable.EasyTableView;

public abstract class AreaActionItemBinding extends ViewDataBinding {
  /**
   * No setter is declared here, so this stays null until a subclass assigns it, and getItem
   * returns it unchanged.
   */
  protected AreaAverageActionListItem mAreaActionItem;

  public final EasyTableView easyTable;

  public final FrameLayout flBar;

  public final ImageView ivCheck;

  public final CircleImageView civAvatar;

  public final ImageView ivCheckDetail;

  public final ImageView ivGotoDetail;

  public final LinearLayout llTable;

  public final RelativeLayout rlContent;

  public final TextView tvRankNum;

  public final TextView tvSecond;

  public final TextView tvThird;

  protected AreaActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTableView easyTable, FrameLayout flBar, ImageView ivCheck,
      CircleImageView civAvatar, ImageView ivCheckDetail, ImageView ivGotoDetail, LinearLayout llTable,
      RelativeLayout rlContent, TextView tvRankNum, TextView tvSecond, TextView tvThird) {
    // _localFieldCount tells ViewDataBinding how many observable slots this binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.easyTable = easyTable;
    this.flBar = flBar;
    this.ivCheck = ivCheck;
    this.civAvatar = civAvatar;
    this.ivCheckDetail = ivCheckDetail;
    this.ivGotoDetail = ivGotoDetail;
    this.llTable = llTable;
    this.rlContent = rlContent;
    this.tvRankNum = tvRankNum;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public AreaAverageActionListItem getItem() {
    return mAreaActionItem;
  }
}
