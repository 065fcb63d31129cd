/*
 * Binds a RectWorkModel to a work row: its drawable goes into viewIcon, and its work name and
 * formatted sub-end time go into two text views. ivDel, viewLine and llContainer are found by id
 * and only exposed. setWorkModel stores the model, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either is set, reads the three values once and writes them.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectWorkModel;
import com.selravia.outman.saas.R;

public class WorkItemBindingImpl extends WorkItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id are iv_del at 4, view_line at 5 and ll_container at 6. Indexes 1 to 3 are
    // the bound text and icon views, which are not in this map.
    sViewsWithIds.put(R.id.iv_del, 4);
    sViewsWithIds.put(R.id.view_line, 5);
    sViewsWithIds.put(R.id.ll_container, 6);
  }
  // views
  private final RelativeLayout rootLayout;
  private final TextView subTimeText;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public WorkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots are used: root at 0, work name at 1, sub time at 2, icon at 3, then the three
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[1]
        , (View) bindings[5]
        );
    // viewIcon and workNameText were set by the base constructor; their tags are cleared here with
    // those of the views this class holds.
    this.viewIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subTimeText = (TextView) bindings[2];
    this.subTimeText.setTag(null);
    this.workNameText.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces the icon and both texts to be rewritten on the next pass.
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
    // Only id 8 is accepted; a value that is not a RectWorkModel throws ClassCastException.
    if (8 == variableId) {
      setWorkModel((RectWorkModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWorkModel(RectWorkModel workModel) {
    this.workModel = workModel;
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
    // Flags are copied and cleared in one locked step, so a model set mid-pass marks new bits and
    // triggers another rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     // field workModel
    RectWorkModel workModel = this.workModel;
    Drawable workModelDrawableEnd = null;
    java.lang.String workModelSubEndFormatTime = null;
    java.lang.String workModelWorkName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model clears both texts and passes a null drawable, which removes the icon.
        if (workModel != null) {
            // read workModel.drawableEnd
            workModelDrawableEnd = workModel.getDrawableEnd();
            // read workModel.workName
            workModelWorkName = workModel.getWorkName();
            // read workModel.subEndFormatTime
            workModelSubEndFormatTime = workModel.getSubEndFormatTime();
        }
    }
    // The three writes run together, so after a new model is set the row shows only that model's
    // values.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.viewIcon, workModelDrawableEnd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTimeText, workModelSubEndFormatTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workNameText, workModelWorkName);
    }
  }
}
