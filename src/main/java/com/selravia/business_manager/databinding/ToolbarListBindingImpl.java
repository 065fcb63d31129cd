/*
 * Finds the toolbar, header, title and both RecyclerViews of a toolbar list layout by id and
 * passes them to ToolbarListBinding. Nothing is data-bound. Its dirty flag has one bit, 0x1, set
 * by invalidateAll, and executeBindings does no more than clear it.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.luck.picture.lib.R;

public class ToolbarListBindingImpl extends ToolbarListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar id comes from the imported com.luck.picture.lib R class, while the other four
    // ids come from com.selravia.outman.saas.R. Indexes 1 to 5 match the constructor casts.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.selravia.outman.saas.R.id.ll_header, 2);
    sViewsWithIds.put(com.selravia.outman.saas.R.id.tv_itme_title, 3);
    sViewsWithIds.put(com.selravia.outman.saas.R.id.rlv_grid, 4);
    sViewsWithIds.put(com.selravia.outman.saas.R.id.rlv_list, 5);
  }
  // views
  private final LinearLayout rootLayout;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots are used: the root at 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        , (SelraviaToolBar) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables only one bit is needed; any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
