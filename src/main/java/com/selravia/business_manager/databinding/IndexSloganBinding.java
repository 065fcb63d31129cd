/*
 * Declares the views of a slogan card that callers can reach directly, two images and four text
 * views, and holds the IndexSloganModel. IndexSloganBindingImpl implements setModel() and copies
 * the model's values into its views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.IndexSloganModel;

public abstract class IndexSloganBinding extends ViewDataBinding {
  /**
   * Located by id only. The binding pass never writes it, and the same holds for gotoIssueText and
   * gotoRankingText.
   */
  public final ImageView noteDeleteButton;

  public final ImageView sloganPicture;

  public final TextView gotoIssueText;

  public final TextView gotoRankingText;

  public final TextView tvLike;

  public final TextView descText;

  /**
   * Null until setModel() is called. The subclass reads it only inside a binding pass.
   */
  protected IndexSloganModel mModel;

  protected IndexSloganBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noteDeleteButton, ImageView sloganPicture, TextView gotoIssueText,
      TextView gotoRankingText, TextView tvLike, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDeleteButton = noteDeleteButton;
    this.sloganPicture = sloganPicture;
    this.gotoIssueText = gotoIssueText;
    this.gotoRankingText = gotoRankingText;
    this.tvLike = tvLike;
    this.descText = descText;
  }

  /**
   * Each call replaces the model; every bound view is refreshed from it on the next executeBindings() pass.
   */
  public abstract void setModel(IndexSloganModel model);
}
