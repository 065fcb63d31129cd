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

/**
 * Base binding for one area average action row, with a table, a top-three section and an avatar.
 */
public abstract class AreaActionItemBinding extends ViewDataBinding {
  protected AreaAverageActionListItem mAreaActionItem;

  public final EasyTableView easyTable;

  public final FrameLayout flContainer;

  public final ImageView ivFirst;

  public final CircleImageView civAvatar;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final LinearLayout llContent;

  public final RelativeLayout rlContent;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  /**
   * Eleven views of repeated types; ivFirst, ivSecond and ivThird, and tvFirst to tvThird, must
   * stay in matching order.
   */
  protected AreaActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTableView easyTable, FrameLayout flContainer, ImageView ivFirst,
      CircleImageView civAvatar, ImageView ivSecond, ImageView ivThird, LinearLayout llContent,
      RelativeLayout rlContent, TextView tvFirst, TextView tvSecond, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyTable = easyTable;
    this.flContainer = flContainer;
    this.ivFirst = ivFirst;
    this.civAvatar = civAvatar;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public AreaAverageActionListItem getAreaActionItem() {
    return mAreaActionItem;
  }
}
