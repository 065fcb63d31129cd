/*
 * Binds an IndexTitle model to a row of two images and three text views: title text, a serial
 * number shown only for type 999, a status description shown only for type 666, an arrow image
 * shown when showArrow is true and a second image shown only for type 777. Setting the model sets
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock, then
 * reads every value and applies all of them together when 0x1 or 0x2 is set. A null model leaves
 * all texts null and every conditional view gone.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.IndexTitle;

public class IndexTitleItemBindingImpl extends ItemIndexTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;

    public IndexTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root RelativeLayout and slots 1 to 5 are the tagged image and
        // text views handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndexTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivExp.setTag(null);
        this.ivSecond.setTag(null);
        // The root is kept only so its binding tag can be cleared; no value is bound to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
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
            setIndexTitle((com.selravia.outman.models.IndexTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, notifies observers of property 8 and schedules a rebind; the views
     * themselves change later, in executeBindings.
     */
    public void setIndexTitle(IndexTitle indexTitle) {
        this.indexTitle = indexTitle;
        synchronized(this) {
            // 0x1 marks the model dirty; 0x2 is the full-rebind bit set by invalidateAll().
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
        // Copying and clearing the flags inside the lock means a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexTitleTitle = null;
        boolean type666Boolean = false;
        boolean type777Boolean = false;
        boolean type999Boolean = false;
        com.selravia.outman.models.IndexTitle indexTitle = this.indexTitle;
        int indexTitleType = 0;
        java.lang.CharSequence indexTitleStatusDesc = null;
        boolean indexTitleShowArrow = false;
        java.lang.String indexTitleSerialNumber = null;
        int showArrowViewVISIBLEViewGONE = 0;
        int type666ViewVISIBLEViewGONE = 0;
        int type777ViewVISIBLEViewGONE = 0;
        int type999ViewVISIBLEViewGONE = 0;

        // Both a new model (0x1) and invalidateAll (0x2) lead to the same full read of the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped and the defaults stay: null texts,
                // showArrow false and type 0.
                if (indexTitle != null) {
                    // read indexTitle.title
                    indexTitleTitle = indexTitle.getTitle();
                    // read indexTitle.showArrow
                    indexTitleShowArrow = indexTitle.getShowArrow();
                    // read indexTitle.statusDesc
                    indexTitleStatusDesc = indexTitle.getStatusDesc();
                    // read indexTitle.serialNumber
                    indexTitleSerialNumber = indexTitle.getSerialNumber();
                    // read indexTitle.type
                    indexTitleType = indexTitle.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexTitleShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
                showArrowViewVISIBLEViewGONE = (indexTitleShowArrow) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Example: type 777 makes only type777Boolean true, so ivSecond becomes VISIBLE
                // while tvSecond (type 999) and tvThird (type 666) are GONE; type 0 hides all
                // three.
                type666Boolean = (indexTitleType) == (666);
                type777Boolean = (indexTitleType) == (777);
                type999Boolean = (indexTitleType) == (999);
            if((dirtyFlags & 0x3L) != 0) {
                if(type666Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(type777Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(type999Boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                type777ViewVISIBLEViewGONE = (type777Boolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                type666ViewVISIBLEViewGONE = (type666Boolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                type999ViewVISIBLEViewGONE = (type999Boolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All five views are updated in one block, so text and visibility always come from the
        // same model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivExp.setVisibility(showArrowViewVISIBLEViewGONE);
            this.ivSecond.setVisibility(type777ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, indexTitleTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, indexTitleSerialNumber);
            this.tvSecond.setVisibility(type999ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, indexTitleStatusDesc);
            this.tvThird.setVisibility(type666ViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits start set, so hasPendingBindings() is true until the first binding pass clears
     * them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
