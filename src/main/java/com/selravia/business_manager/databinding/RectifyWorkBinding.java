/*
 * Base binding for a two-text row backed by a RectifyWorkItem; the getter reads the stored item,
 * and a concrete subclass must supply the setter that stores it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.RectifyWorkItem;

public abstract class RectifyWorkBinding extends ViewDataBinding {
    // views
    public final TextView tvFirst;
    public final TextView tvSecond;
    // variables
    protected RectifyWorkItem rectifyWork;

    protected RectifyWorkBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvFirst
        , TextView tvSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
    public RectifyWorkItem getRectifyWork() {
        return rectifyWork;
    }

    /**
     * Implementations receive the new item; getRectifyWork returns whatever they stored in
     * rectifyWork.
     */
    public abstract void setRectifyWork(RectifyWorkItem rectifyWork);
}
