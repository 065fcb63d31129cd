/*
 * Binds a menu item's name into the title TextView of a LinearLayout row that also holds a
 * RecyclerView grid and an empty-state view. A caller hands in the item through setMenuItem or
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings later reads the bits,
 * clears them and writes the text. The bits in mDirtyFlags are shared by those setters,
 * invalidateAll and hasPendingBindings, and every access to them goes through synchronized(this).
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.saas.R;

public class AppUserMenuBindingImpl extends ItemWorkBenchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed, each with its slot in the bindings
        // array; the title in slot 1 is found by mapBindings through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.rlv_grid, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public AppUserMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, with slots 0 to 3 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppUserMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItmeTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with the full-refresh bit 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuItemMenuName = null;
        com.selravia.outman.models.AppUserTotalMenuOutItem menuItem = this.menuItem;

        // Mask 3 covers 0x1 (item replaced) and 0x2 (invalidateAll). For example, after
        // setMenuItem alone the flags are 0x1, 0x1 & 3 is non-zero, and the name is read; a null
        // item leaves the title text null.
        if ((dirtyFlags & 3L) != 0) {


            if (menuItem != null) {
                // read menuItem.menuName
                menuItemMenuName = menuItem.getMenuName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItmeTitle, menuItemMenuName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (8 == variableId) {
            setMenuItem((com.selravia.outman.models.AppUserTotalMenuOutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItem(com.selravia.outman.models.AppUserTotalMenuOutItem MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
