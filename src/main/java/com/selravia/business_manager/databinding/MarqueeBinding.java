/*
 * Abstract base for the notice marquee binding. It holds final references to the notice icon and
 * the XMarqueeView, and a protected NoticeList field that subclasses assign and getItem returns.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.fragment.NoticeList;
import com.stx.xmarqueeview.XMarqueeView;

public abstract class MarqueeBinding extends ViewDataBinding {
  protected NoticeList mMarqueeFragment;

  public final ImageView ivNotice;

  public final XMarqueeView marquee3;

  protected MarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotice, XMarqueeView marquee3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.marquee3 = marquee3;
  }

  public NoticeList getItem() {
    return mMarqueeFragment;
  }
}
