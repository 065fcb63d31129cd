/*
 * Binds an IndexSloganModel onto a slogan row made of an icon and two text views. setSlogan, or
 * setVariable with id 8, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the bits under lock, reads desc, hasProblem and
 * dateStr, and writes them out. The icon is visible only while hasProblem is true, the title text
 * shows dateStr and the content text shows desc.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

public class IndexSloganBinding3 extends IndexSloganBinding2 {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view here is found through its binding tag, so no id table is needed.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public IndexSloganBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has 4 slots: the root layout at 0, the two text views at 1 and 2, and the icon at
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IndexSloganBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.sloganIcon.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sloganTitleText.setTag(null);
    this.sloganContentText.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial flags with 0x2, so the first pass binds all three views.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so changes inside the model reach the views only after
    // setSlogan is called again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 8 is the one variable this layout takes; other ids return false.
    if (8 == variableId) {
      setSlogan((com.selravia.outman.models.IndexSloganModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  public void setSlogan(com.selravia.outman.models.IndexSloganModel Slogan) {
    this.sloganModel = Slogan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step keeps a setSlogan made mid-pass from being
    // dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravia.outman.models.IndexSloganModel sloganModel = this.sloganModel;
    java.lang.CharSequence sloganModelDesc = null;
    boolean sloganModelHasProblem = false;
    java.lang.CharSequence sloganModelDateStr = null;
    int sloganIconVisible = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: both texts null and hasProblem false, so the
                // icon is GONE.
                if (sloganModel != null) {
                    // read sloganModel.desc
                    sloganModelDesc = sloganModel.getDesc();
                    // read sloganModel.hasProblem
                    sloganModelHasProblem = sloganModel.getHasProblem();
                    // read sloganModel.dateStr
                    sloganModelDateStr = sloganModel.getDateStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(sloganModelHasProblem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read sloganModel.hasProblem ? View.VISIBLE : View.GONE
                sloganIconVisible = ((sloganModelHasProblem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: hasProblem true with dateStr set shows the icon and puts dateStr in the title text.
    // A later false hides the icon again.
    if ((dirtyFlags & 0x3L) != 0) {

        this.sloganIcon.setVisibility(sloganIconVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganTitleText, sloganModelDateStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganContentText, sloganModelDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): sloganModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !sloganModel.hasProblem
        flag 3 (0x8L): sloganModel.hasProblem
    flag mapping end*/
}
