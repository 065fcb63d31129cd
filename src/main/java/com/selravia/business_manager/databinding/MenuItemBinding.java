/*
 * Fills a menu cell from a MenuItem: the menu name and a numeric count go into text views, and
 * three views are shown or hidden by values read from the item. setMenuItem, or setVariable with
 * id 3, stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots
 * and clears the flags, reads every value from the item in one pass and applies them. Nothing
 * inside the item is observed, so later changes to its fields show only after the item is set
 * again or invalidateAll runs.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.MenuItem;
import com.selravia.outman.saas.R;

public class MenuItemBinding extends ItemWorkBenchCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views located by id rather than by tag take the last two of the seven slots, 5 and 6;
        // they are handed to the parent but get no bound values here.
        sViewsWithIds.put(R.id.cv_1, 5);
        sViewsWithIds.put(R.id.iv_menu_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; invalidateAll in the constructor replaces
     * the all-ones start value with 0x2.
     */
    private long dirtyFlags = -1L;
    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root frame, 1 the image whose visibility follows the union module, 2
        // the name text, 3 the delete button, 4 the count text, 5 and 6 the id-found views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, so they are free again once
        // the binding is built.
        this.cbJiaJian.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;

        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        // Id 3 is the only variable handled; other ids return false, and a value that is not a
        // MenuItem makes the cast throw.
        case 3 :
            setMenuItem((com.selravia.outman.models.MenuItem) variable);
            return true;
        }
        return false;
    }

    public void setMenuItem(@Nullable MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setMenuItem arriving mid-pass sets new
            // bits and triggers another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int menuItemUnionModule = 0;
        boolean menuItemShowDeleteIcon = false;
        int menuItemNum = 0;
        java.lang.String menuItemMenuName = null;
        com.selravia.outman.models.MenuItem menuItem = mMenuItem;
        java.lang.String menuItemNumJavaLangStringMboundView4AndroidStringUnhandle = null;
        boolean menuItemUnionModuleEqual3 = false;
        boolean menuItemShowUnHandleNum = false;
        int menuItemShowDeleteIcon0Visible8 = 0;
        int menuItemUnionModuleEqual30Visible8 = 0;
        int menuItemShowUnHandleNum0Visible8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped and the defaults apply: union module 0
                // and both flags false hide the image, delete button and count, the count text
                // becomes "0" and the name becomes null.
                if (menuItem != null) {
                    // read MenuItem.getUnionModule()
                    menuItemUnionModule = menuItem.getUnionModule();
                    // read MenuItem.getShowDeleteIcon()
                    menuItemShowDeleteIcon = menuItem.getShowDeleteIcon();
                    // read MenuItem.getNum()
                    menuItemNum = menuItem.getNum();
                    // read MenuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                    // read MenuItem.showUnHandleNum()
                    menuItemShowUnHandleNum = menuItem.showUnHandleNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemShowDeleteIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemShowUnHandleNum) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (MenuItem.getUnionModule() == 3)
                menuItemUnionModuleEqual3 = (menuItemUnionModule) == (3);
                // read MenuItem.getShowDeleteIcon() ? View.VISIBLE : View.GONE
                menuItemShowDeleteIcon0Visible8 = ((menuItemShowDeleteIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MenuItem.getNum() + ""
                menuItemNumJavaLangStringMboundView4AndroidStringUnhandle = (menuItemNum) + ("");
                // read MenuItem.showUnHandleNum() ? View.VISIBLE : View.GONE
                menuItemShowUnHandleNum0Visible8 = ((menuItemShowUnHandleNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Only a union module of exactly 3 shows mboundView1; any other value, for example 2
            // or 4, hides it with GONE so it takes no space in the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemUnionModuleEqual3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (MenuItem.getUnionModule() == 3) ? View.VISIBLE : View.GONE
                menuItemUnionModuleEqual30Visible8 = ((menuItemUnionModuleEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The count is written as plain decimal text, for example getNum() of 12 gives "12", and
        // its view is hidden with GONE unless showUnHandleNum() is true; the text is set even
        // while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The delete button is shown only when getShowDeleteIcon() is true.
            this.cbJiaJian.setVisibility(menuItemShowDeleteIcon0Visible8);
            this.mboundView1.setVisibility(menuItemUnionModuleEqual30Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, menuItemNumJavaLangStringMboundView4AndroidStringUnhandle);
            this.mboundView4.setVisibility(menuItemShowUnHandleNum0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menuItemMenuName);
        }
    }
}
