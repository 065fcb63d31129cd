/*
 * Binds a TableCell to a cell layout. The root LinearLayout gets the cell's background, and the
 * TextView gets its text, its click listener and, for clickable cells, a trailing icon.
 * setCellModel or setVariable stores the model, marks bit 0x1 dirty and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings later takes and clears those bits under the lock.
 * If either bit was set, it reads the model once and pushes every value to the views.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;
import com.selravia.outman.view.easytable.TableCell;

public class EasyTableCellBindingImpl extends EasyTableCellBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout rootLayout;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public EasyTableCellBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's two views into an array, with the root at index 0 and the
    // text view at index 1. No id map or includes are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EasyTableCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text view at index 1 goes to the base constructor, which stores it as actionText. A
    // local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags on views now held in fields, then tags the root with this binding.
    this.rootLayout.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind even when no model has been set. It replaces any bits set
        // earlier.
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
    // Only variable id 8 is accepted. Any other id returns false, so the caller learns this layout
    // has no such variable.
    if (8 == variableId) {
      setCellModel((TableCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCellModel(TableCell cellModel) {
    this.cellModel = cellModel;
    synchronized(this) {
        // Bit 0x1 records that the model changed. The lock keeps this from racing with
        // executeBindings clearing the flags.
        mDirtyFlags |= 0x1L;
    }
    // Listeners of id 8 are told first. The view update itself is deferred to the scheduled rebind
    // rather than done here.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset in one locked step. A setter that runs during binding sets fresh
    // bits and schedules another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     // field cellModel
    TableCell cellModel = this.cellModel;
    boolean cellModelClickable = false;
    Drawable cellModelBackground = null;
    CharSequence cellModelContent = null;
    View.OnClickListener cellModelClickListener = null;
    Drawable cellModelRightIcon = null;

    // Mask 0x3 covers both the model bit and the invalidate bit, so either one causes the model to
    // be read anew.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every value stays null or false: the background and text are cleared,
        // the listener is set to null, and no icon is shown.
        if (cellModel != null) {
            // read cellModel.background
            cellModelBackground = cellModel.getBac();
            // read cellModel.content
            cellModelContent = cellModel.getContent();
            // read cellModel.clickListener
            cellModelClickListener = cellModel.getTextClickListener();
            // read cellModel.clickable
            cellModelClickable = cellModel.isAbleClick();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(cellModelClickable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Only clickable cells load icon_rr_go as the end drawable. For a non-clickable cell it
        // stays null, which removes any icon left from an earlier model.
        if(cellModelClickable) {
            // read R.drawable.icon_rr_go
            cellModelRightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), R.drawable.icon_rr_go);
        }
    }
    // All four view updates run together whenever either dirty bit was set, so a new model never
    // leaves values from the previous one on screen.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, cellModelBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, cellModelContent);
        this.actionText.setOnClickListener(cellModelClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.actionText, cellModelRightIcon);
    }
  }
}
