/*
 * Abstract binding for one shop ranking row. The constructor stores two ImageViews, a LinearLayout
 * and four TextViews in public final fields. mShopLevelRank holds the ShopLevelRank model that
 * getItem returns.
 */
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
public abstract class ItemRankingList2Binding extends ViewDataBinding {
  public final ImageView ivAbilityNumber;

  /**
   * An ImageView; callers pass it as the last constructor argument, after the four TextViews.
   */
  public final ImageView tvRankNumD;

  public final LinearLayout llRankItem;

  public final TextView tvRankChange;

  public final TextView tvName;

  public final TextView tvRankNum;

  public final TextView tvAbilityNumber;

  /**
   * Protected and assigned nowhere in this class, so it is null after construction.
   */
  protected ShopLevelRank mShopLevelRank;

  /**
   * The parameter order differs from the field order: tvRankNumD comes last. Each value is stored by
   * name, so callers must follow this parameter order.
   */
  protected ItemRankingList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbilityNumber, LinearLayout llRankItem, TextView tvRankChange,
      TextView tvName, TextView tvRankNum, TextView tvAbilityNumber, ImageView tvRankNumD) {
    // ivAbilityNumber and tvAbilityNumber differ in type, so the compiler catches a swap between
    // those two, but not among the four TextViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbilityNumber = ivAbilityNumber;
    this.tvRankNumD = tvRankNumD;
    this.llRankItem = llRankItem;
    this.tvRankChange = tvRankChange;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvAbilityNumber = tvAbilityNumber;
  }

  /**
   * Returns null until a subclass assigns the model.
   */
  public ShopLevelRank getItem() {
    return mShopLevelRank;
  }
}
