/*
 * Loads an image URL into the layout's single ImageView. setImageUrl stores the string, marks bit
 * 0x1 dirty and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, if either was set, passes the current URL to
 * ViewBindings.loadUrl.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageUrlBindingImpl extends ImageUrlBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final ImageView imageView;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public ImageUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Only one view is mapped, the ImageView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ImageUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.imageView = (ImageView) bindings[0];
    this.imageView.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the next pass reload the URL even if setImageUrl was never called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 8, cast to String; a value of another type throws
    // ClassCastException.
    if (8 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageUrl(java.lang.String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset together under the lock, so a URL set during binding schedules
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     // field imageUrl
    java.lang.String imageUrl = this.imageUrl;

    // The URL is passed even when null; what is shown for a null URL is decided inside loadUrl.
    if ((dirtyFlags & 0x3L) != 0) {
        com.selravia.binding.ViewBindings.loadUrl(this.imageView, imageUrl);
    }
  }
}
