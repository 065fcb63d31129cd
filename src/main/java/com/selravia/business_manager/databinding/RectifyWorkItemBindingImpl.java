/*
 * Binds a RectifyWorkItem to two text views: tvFirst gets the formatted sub end time as text plus
 * a drawable on its end side, and tvSecond gets the name. setRectifyWork sets bit 0x1, notifies
 * property 4 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * then reads and applies all three values when 0x1 or invalidateAll's 0x2 is set. A null item sets
 * both texts and the drawable to null.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectifyWorkItem;

public class RectifyWorkItemBindingImpl extends RectifyWorkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;

    public RectifyWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root RelativeLayout and slots 1 and 2 are the tagged text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RectifyWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only to clear its binding tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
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
        // Variable id 4 is the only one accepted; any other id returns false.
        if (4 == variableId) {
            setRectifyWork((com.selravia.outman.models.RectifyWorkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRectifyWork(RectifyWorkItem rectifyWork) {
        this.rectifyWork = rectifyWork;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; bit 0x2 is the full-rebind bit from
            // invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a setter called mid-pass set new bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rectifyWorkSubEndFormatTime = null;
        android.graphics.drawable.Drawable rectifyWorkDrawableEnd = null;
        com.selravia.outman.models.RectifyWorkItem rectifyWork = this.rectifyWork;
        java.lang.String rectifyWorkName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips the getters, so the drawable and both texts stay null and the
                // views are cleared.
                if (rectifyWork != null) {
                    // read rectifyWork.drawableEnd
                    rectifyWorkDrawableEnd = rectifyWork.getDrawableEnd();
                    // read rectifyWork.subEndFormatTime
                    rectifyWorkSubEndFormatTime = rectifyWork.getSubEndFormatTime();
                    // read rectifyWork.name
                    rectifyWorkName = rectifyWork.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Drawable and text both target tvFirst; a null drawable leaves tvFirst without an end
            // icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvFirst, rectifyWorkDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, rectifyWorkSubEndFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, rectifyWorkName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
