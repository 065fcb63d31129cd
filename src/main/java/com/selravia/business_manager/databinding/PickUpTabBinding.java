/*
 * Base binding for a pick-up tab bar that exposes its image view and SegmentTabLayout as final
 * fields and holds a nullable Boolean selected value that subclasses set.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class PickUpTabBinding extends ViewDataBinding {
  protected Boolean selected;

  public final ImageView ivPickUp;

  public final SegmentTabLayout tl1;

  protected PickUpTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPickUp, SegmentTabLayout tl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPickUp = ivPickUp;
    this.tl1 = tl1;
  }

  /**
   * Returns null until a value has been set.
   */
  public Boolean getSelected() {
    return selected;
  }
}
