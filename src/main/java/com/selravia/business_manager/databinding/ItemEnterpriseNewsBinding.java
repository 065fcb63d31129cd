/*
 * Keeps a news row's cover ImageView and title TextView in final fields and exposes the bound
 * NewsDataOutListItem through getItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.NewsDataOutListItem;

/**
 * Base binding for a news row: a cover image and a title, filled from the news item.
 */
public abstract class ItemEnterpriseNewsBinding extends ViewDataBinding {
  protected NewsDataOutListItem newsItem;

  public final ImageView coverImage;

  public final TextView titleText;

  protected ItemEnterpriseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  /**
   * Returns the field as it is: null until a subclass stores an item, and the most recent item
   * afterward.
   */
  public NewsDataOutListItem getItem() {
    return newsItem;
  }
}
