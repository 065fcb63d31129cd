/*
 * Locates the tab layout and image view of a pick-up tab bar by id and exposes them through the
 * PickUpTabBinding base. No view is driven by a bound value. setSelected only stores the Boolean,
 * and executeBindings only clears the dirty flags, so the stored value changes nothing on screen
 * by itself.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;
import com.flyco.tablayout.SegmentTabLayout;

public class PickUpTabBindingImpl extends PickUpTabBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These views are found by id: tl_1 goes to index 1 and iv_pick_up to index 2, matching the
    // casts in the constructor.
    sViewsWithIds.put(R.id.tl_1, 1);
    sViewsWithIds.put(R.id.iv_pick_up, 2);
  }
  // views
  private final RelativeLayout rootLayout;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public PickUpTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are used, with the root RelativeLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PickUpTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (SegmentTabLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (8 == variableId) {
      // A value that is not a Boolean throws ClassCastException; null is accepted.
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelected(java.lang.Boolean selected) {
    // Stores the value without marking it dirty or requesting a rebind.
    this.selected = selected;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a pass only resets the flags that hasPendingBindings checks.
        mDirtyFlags = 0;
    }
  }
}
