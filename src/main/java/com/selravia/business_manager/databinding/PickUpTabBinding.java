package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Base binding for a pick-up tab with segment tabs and an icon; it keeps a selected flag.
 */
public abstract class PickUpTabBinding extends ViewDataBinding {
  protected Boolean selected;

  public final ImageView pickUpIcon;

  public final SegmentTabLayout segmentTabs;

  protected PickUpTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pickUpIcon, SegmentTabLayout segmentTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickUpIcon = pickUpIcon;
    this.segmentTabs = segmentTabs;
  }

  public Boolean getSelected() {
    return selected;
  }
}
