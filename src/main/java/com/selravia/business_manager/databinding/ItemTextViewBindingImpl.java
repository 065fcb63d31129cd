/*
 * Shows an ItemTextView's text in one of two TextViews inside a RelativeLayout row, choosing which
 * one by the item's type. setItemTextView or setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock, reads the type and text once, turns the type into two visibility values and writes both
 * TextViews. Every view here carries a binding expression, so no id table is needed and
 * mapBindings finds all three through their tags.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemTextViewBindingImpl extends ItemTextViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are exposed through the superclass; the three bound views are kept as private
        // fields instead.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during the pass sets its
            // bit again and gets another pass.
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.report_form_list.ItemTextView itemTextView = this.itemTextView;

        int itemTextViewTypeItemTextViewTypeTEXTVISIBLEViewGone = 0;
        int itemTextViewTypeItemTextViewTypeNORMALVISIBLEViewGone = 0;
        java.lang.CharSequence itemTextViewText = null;
        int itemTextViewTypeItemTextViewTypeTEXTItemTextViewTypeNORMAL = 0;
        boolean itemTextViewTypeItemTextViewTypeTEXT = false;
        boolean itemTextViewTypeItemTextViewTypeNORMAL = false;

        // Mask 0x3 covers a new item (0x1) and invalidateAll (0x2), the only two ways this binding
        // becomes dirty, so one test gates all the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the type at 0 and the text null, the same as a type-0 item
                // with no text: mboundView1 is shown but empty and mboundView2 is gone.
                if (itemTextView != null) {
                    // read itemTextView.type
                    itemTextViewTypeItemTextViewTypeTEXTItemTextViewTypeNORMAL = itemTextView.getType();
                    // read itemTextView.text
                    itemTextViewText = itemTextView.getText();
                }


                // read itemTextView.type == 1
                itemTextViewTypeItemTextViewTypeTEXT = (itemTextViewTypeItemTextViewTypeTEXTItemTextViewTypeNORMAL) == (1);
                // read itemTextView.type == 0
                itemTextViewTypeItemTextViewTypeNORMAL = (itemTextViewTypeItemTextViewTypeTEXTItemTextViewTypeNORMAL) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTextViewTypeItemTextViewTypeTEXT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTextViewTypeItemTextViewTypeNORMAL) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemTextViewTypeItemTextViewTypeTEXT ? View.VISIBLE : View.GONE
                itemTextViewTypeItemTextViewTypeTEXTVISIBLEViewGone = ((itemTextViewTypeItemTextViewTypeTEXT) ? (View.VISIBLE) : (View.GONE));
                // read itemTextViewTypeItemTextViewTypeNORMAL ? View.VISIBLE : View.GONE
                itemTextViewTypeItemTextViewTypeNORMALVISIBLEViewGone = ((itemTextViewTypeItemTextViewTypeNORMAL) ? (View.VISIBLE) : (View.GONE));
        }
        // Type 1 makes mboundView2 VISIBLE and mboundView1 GONE, and type 0 does the reverse; any
        // other type, for example 2, hides both. Both views receive the same text, so only
        // visibility decides what the user sees.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTextViewText);
            this.mboundView1.setVisibility(itemTextViewTypeItemTextViewTypeNORMALVISIBLEViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTextViewText);
            this.mboundView2.setVisibility(itemTextViewTypeItemTextViewTypeTEXTVISIBLEViewGone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTextView
        flag 1 (0x2L): null
        flag 2 (0x4L): itemTextView.type == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemTextView.type == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemTextView.type == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemTextView.type == 0 ? View.VISIBLE : View.GONE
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
        // Replaces every bit, including the all-ones start value, with just 0x2, which the 0x3
        // mask treats as a full refresh.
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
        // Only variable id 8 is taken; other ids return false.
        if (8 == variableId) {
            setItemTextView((com.selravia.outman.models.report_form_list.ItemTextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTextView(com.selravia.outman.models.report_form_list.ItemTextView ItemTextView) {
        this.itemTextView = ItemTextView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 8 that setVariable accepts, then asks for a rebind
        // that executeBindings later carries out.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
