package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRank;

/**
 * Abstract base for a shop level and rank row; the rank model is exposed through a getter.
 */
public abstract class BaseShopLevelRankBinding extends ViewDataBinding {
  public final ImageView levelIcon;

  public final ImageView rankIcon;

  public final LinearLayout rootLayout;

  public final TextView tvLevel;

  public final TextView tvName;

  public final TextView tvRank;

  public final TextView tvScore;

  protected ShopLevelRank mShopLevelRank;

  /**
   * The parameter order differs from the field order: rankIcon comes last. Each value is stored by
   * name, so callers must follow this parameter order.
   */
  protected BaseShopLevelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelIcon, LinearLayout rootLayout, TextView tvLevel,
      TextView tvName, TextView tvRank, TextView tvScore, ImageView rankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.rankIcon = rankIcon;
    this.rootLayout = rootLayout;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  /**
   * Returns null until a subclass assigns the model.
   */
  public ShopLevelRank getShopLevelRank() {
    return mShopLevelRank;
  }
}
