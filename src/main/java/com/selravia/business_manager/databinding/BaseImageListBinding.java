/*
 * Holds the three views of an image-list layout: a RecyclerView, a cancel ImageView and a divider
 * View. A subclass finds them and passes them in, together with the local field count that
 * ViewDataBinding needs.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseImageListBinding extends ViewDataBinding {
  public final RecyclerView imageList;

  public final ImageView ivCancel;

  public final View vLine;

  protected BaseImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageList, ImageView ivCancel, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.ivCancel = ivCancel;
    this.vLine = vLine;
  }
}
