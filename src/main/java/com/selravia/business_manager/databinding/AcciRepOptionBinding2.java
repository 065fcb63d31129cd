/*
 * Binds one AcciRepOption onto a row that holds two option layouts, and keeps the views in step
 * with it. setOption, or setVariable with id 8, stores the option and sets a dirty bit, and
 * requestRebind then schedules executeBindings. executeBindings takes and clears the dirty bits
 * under the object's lock, reads status, type and title once, and writes them to the views. Both
 * text views show the same title and are clickable only while statusUnComplete holds. Type 3 shows
 * layoutDan and type 4 shows rlDuoxuan; any other type hides both, including the 0 read for a null
 * option.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import com.selravia.outman.saas.R;

public class AcciRepOptionBinding2 extends AcciRepOptionBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The two selection images have no binding expressions, so they are found by id and placed at
   * slots 5 and 6 of the array that mapBindings fills.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_dan_select, 5);
    sViewsWithIds.put(R.id.iv_duo_select, 6);
  }
  // views
  private final android.widget.RelativeLayout layoutDuo;
  private final android.widget.RelativeLayout layoutDan;

  public AcciRepOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree into a 7-slot array: tagged views land at slots 0 to 4
    // and the id-only images at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AcciRepOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // The binding tags used to locate the bound views are cleared once the views are captured; the
    // images were found by id, so their tags are left alone.
    this.cbDanxuan.setTag(null);
    this.cbDuoxuan.setTag(null);
    this.layoutDuo = (android.widget.RelativeLayout) bindings[0];
    this.layoutDuo.setTag(null);
    this.layoutDan = (android.widget.RelativeLayout) bindings[1];
    this.layoutDan.setTag(null);
    this.rlDuoxuan.setTag(null);
    setRootTag(root);
    // This runs after the dirty-flag field initializer and narrows its all-ones value to 0x2, so
    // the first pass binds every view from whatever option has been set by then.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means the views lag behind the option, including a bit set by setOption after
    // the last pass.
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
      // 0x2 lies inside the 0x3 mask that executeBindings tests, so the next pass rewrites every
      // bound view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered from this layout, so a field change never marks anything
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 8 is the one variable id this layout accepts. Any other id returns false so the caller can
    // see the variable does not belong here.
    if (8 == variableId) {
      setOption((com.selravia.outman.models.acci_rep.AcciRepOption) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  public void setOption(com.selravia.outman.models.acci_rep.AcciRepOption Option) {
    this.acciRepOption = Option;
    synchronized(this) {
      // Bit 0x1 marks the option as changed. ORing it in keeps a full rebind already pending from
      // invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setOption that lands while views
    // are being written sets its bit again and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravia.outman.models.acci_rep.AcciRepOption acciRepOption = this.acciRepOption;
    java.lang.String acciRepOptionOptionTitle = null;
    boolean acciRepOptionGetStatusUnComplete = false;
    boolean acciRepOptionTypeGetType3 = false;
    boolean acciRepOptionTypeGetType4 = false;
    int acciRepOptionTypeGetType = 0;
    int acciRepOptionTypeGetType31 = 0;
    int acciRepOptionTypeGetType41 = 0;

    // Either the option changed (0x1) or everything was invalidated (0x2). With neither bit set,
    // nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null option the defaults above stand: null title, not clickable, type 0.
                if (acciRepOption != null) {
                    // read Option.statusUnComplete
                    acciRepOptionGetStatusUnComplete = acciRepOption.getStatusUnComplete();
                    // read Option.type
                    acciRepOptionTypeGetType = acciRepOption.getType();
                    // read Option.optionTitle
                    acciRepOptionOptionTitle = acciRepOption.getOptionTitle();
                }


                // read Option.type == 3
                acciRepOptionTypeGetType3 = (acciRepOptionTypeGetType) == (3);
                // read Option.type == 4
                acciRepOptionTypeGetType4 = (acciRepOptionTypeGetType) == (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(acciRepOptionTypeGetType3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(acciRepOptionTypeGetType4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (Option.type == 3) ? View.VISIBLE : View.GONE
                acciRepOptionTypeGetType31 = ((acciRepOptionTypeGetType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (Option.type == 4) ? View.VISIBLE : View.GONE
                acciRepOptionTypeGetType41 = ((acciRepOptionTypeGetType4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: an option of type 4 with statusUnComplete false leaves both text views unclickable,
    // shows rlDuoxuan and hides layoutDan.
    if ((dirtyFlags & 0x3L) != 0) {

        this.cbDanxuan.setClickable(acciRepOptionGetStatusUnComplete);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbDanxuan, acciRepOptionOptionTitle);
        this.cbDuoxuan.setClickable(acciRepOptionGetStatusUnComplete);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbDuoxuan, acciRepOptionOptionTitle);
        this.layoutDan.setVisibility(acciRepOptionTypeGetType31);
        this.rlDuoxuan.setVisibility(acciRepOptionTypeGetType41);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): Option
        flag 1 (0x2L): null
        flag 2 (0x4L): Option.type != 3
        flag 3 (0x8L): Option.type == 3
        flag 4 (0x10L): Option.type != 4
        flag 5 (0x20L): Option.type == 4
    flag mapping end*/
}
