package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectifyWorkItem;

/**
 * Shows a rectify-work row: the deadline text with an end drawable, plus the item name.
 */
public class RectifyWorkItemBindingImpl extends RectifyWorkBinding  {

    private static final ViewDataBinding.g sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;

    public RectifyWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RectifyWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        i0(root);
        V();
    }

    @Override
    public void V() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        d0();
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the RectifyWorkItem; this binding's ids differ from the other bindings'
        // id 8.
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
        this.mRectifyWork = rectifyWork;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        g(4);
        super.d0();
    }

    @Override
    protected boolean Z(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void A() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rectifyWorkSubEndFormatTime = null;
        android.graphics.drawable.Drawable rectifyWorkDrawableEnd = null;
        com.selravia.outman.models.RectifyWorkItem rectifyWork = mRectifyWork;
        java.lang.String rectifyWorkName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the drawable and both texts null, which clears them on the
                // views.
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
            // The end drawable is set before the text; both go on the same tvFirst view.
            androidx.databinding.n.d_2.c(this.tvFirst, rectifyWorkDrawableEnd);
            androidx.databinding.n.d_2.h(this.tvFirst, rectifyWorkSubEndFormatTime);
            androidx.databinding.n.d_2.h(this.tvSecond, rectifyWorkName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
