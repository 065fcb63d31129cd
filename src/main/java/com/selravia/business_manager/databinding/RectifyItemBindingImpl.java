/*
 * Binds a FormReportRectifyitem to a row of three texts and colors the status text by the item's
 * rate. setRectifyItem stores the item, marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings takes and clears the bits and reads three strings from the item.
 * It then checks whether the rate string is exactly "100%", and from that picks a green or orange
 * text color and circle background for the status text before writing all values.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_rvr_dre.FormReportRectifyitem;
import com.selravia.outman.saas.R;

public class RectifyItemBindingImpl extends RectifyItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final RelativeLayout rootLayout;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public RectifyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four views are mapped: root at 0, then rateText, statusText and rectifyNameText at 1 to 3,
    // matching the constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RectifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rateText.setTag(null);
    this.statusText.setTag(null);
    this.rectifyNameText.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces texts, color and background to be recomputed on the next pass.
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
    // Only id 8 is accepted, cast to FormReportRectifyitem.
    if (8 == variableId) {
      setRectifyItem((FormReportRectifyitem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRectifyItem(FormReportRectifyitem rectifyItem) {
    this.rectifyItem = rectifyItem;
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
    // Snapshot and reset happen under the lock, so an item set during binding schedules a fresh
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     // field rectifyItem
    FormReportRectifyitem rectifyItem = this.rectifyItem;
    int statusTextColor = 0;
    java.lang.String rectifyItemZhengGaiStr = null;
    java.lang.String rectifyItemRateStr = null;
    Drawable statusTextBackground = null;
    java.lang.String rectifyItemRectificationName = null;
    boolean rateStrTextUtilsEq100 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves all strings null: the texts are cleared and the rate check below is
        // false, so the status shows orange.
        if (rectifyItem != null) {
            // read rectifyItem.zhengGaiStr
            rectifyItemZhengGaiStr = rectifyItem.getZhengGaiStr();
            // read rectifyItem.rectificationName
            rectifyItemRectificationName = rectifyItem.getRectificationName();
            // read rectifyItem.rateStr
            rectifyItemRateStr = rectifyItem.getRateStr();
        }
        // read TextUtils.equals(rectifyItem.rateStr,"100%")
        rateStrTextUtilsEq100 = TextUtils.equals(rectifyItemRateStr, "100%");
        // The TextUtils.equals check above is null-safe and exact. "100%" gives true, while "100
        // %", "100", "99%" or null give false.
        if((dirtyFlags & 0x3L) != 0) {
            if(rateStrTextUtilsEq100) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // green when fully rectified, orange otherwise
        statusTextColor = getColorFromResource(statusText, rateStrTextUtilsEq100 ? R.color.green_0aa70b : R.color.orange_F07A14);
        // The same check picks the circle background, so the color and shape always switch
        // together. getColorFromResource resolves the color through the status view's context.
        statusTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(),
                rateStrTextUtilsEq100 ? R.drawable.circle_shape_green : R.drawable.circle_shape_orange);
    }
    // All five writes happen on every pass that reads the item, so a new item never keeps the
    // previous item's color or background.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rectifyItemRectificationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, rectifyItemRateStr);
        // The resolved color int is applied here, not the resource id.
        this.statusText.setTextColor(statusTextColor);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusTextBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rectifyNameText, rectifyItemZhengGaiStr);
    }
  }
}
