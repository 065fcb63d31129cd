package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lzy.imagepicker.bean.ImageItem;

/**
 * Base binding for a picked-image cell with delete icon, image, progress bar and root layout.
 */
public abstract class ImagePickItemBinding extends ViewDataBinding {
  public final ImageView deleteImage;

  public final ImageView image;

  public final ProgressBar progressBar;

  public final RelativeLayout root;

  /**
   * Written by the subclass setImage, which does not request a rebind.
   */
  protected ImageItem item;

  protected ImagePickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImage, ImageView image, ProgressBar progressBar, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.image = image;
    this.progressBar = progressBar;
    this.root = root;
  }

  public ImageItem getItem() {
    return item;
  }
}
