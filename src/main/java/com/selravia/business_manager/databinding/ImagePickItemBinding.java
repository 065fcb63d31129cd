/*
 * Holds the delete and image ImageViews, a ProgressBar and the root RelativeLayout of an
 * image-picker row, along with the bound ImageItem that getItem returns. No setter is declared
 * here, so each subclass supplies its own way to set item.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lzy.imagepicker.bean.ImageItem;

public abstract class ImagePickItemBinding extends ViewDataBinding {
  public final ImageView ivDel;

  public final ImageView ivImg;

  public final ProgressBar pb;

  public final RelativeLayout root;

  protected ImageItem item;

  protected ImagePickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivImg, ProgressBar pb, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.pb = pb;
    this.root = root;
  }

  public ImageItem getItem() {
    return item;
  }
}
