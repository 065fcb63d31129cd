/*
 * Base binding for a work-task row. The constructor stores three ImageViews, a LinearLayout
 * container, a RelativeLayout root, four TextViews and a divider View. Protected slots hold a
 * WorkTaskItem and a Drawable, and subclasses must implement setDrawable to decide where the
 * drawable goes.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.WorkTaskItem;

public abstract class WorkTaskItemBinding extends ViewDataBinding {

    public final TextView tvContent;

    public final TextView tvState;
    protected WorkTaskItem workTaskItem;

    /**
     * Fields are declared both before and after the constructor; all ten views are assigned here,
     * so each final field is set once.
     */
    protected WorkTaskItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , ImageView ivArrow
            , ImageView ivStatus
            , LinearLayout llContainer
            , RelativeLayout rlRoot
            , TextView tvTitle
            , TextView tvContent
            , TextView tvTime
            , TextView tvState
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.ivStatus = ivStatus;
        this.llContainer = llContainer;
        this.rlRoot = rlRoot;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvState = tvState;
        this.divider = divider;
    }

    public final ImageView ivIcon;
    public final ImageView ivArrow;
    public final ImageView ivStatus;
    public final LinearLayout llContainer;
    public final RelativeLayout rlRoot;
    public final TextView tvTitle;
    public final TextView tvTime;
    public final View divider;

    protected Drawable drawable;
    /**
     * This class only holds the protected drawable field; applying it to a view is left to the
     * subclass.
     */
    public abstract void setDrawable(Drawable Drawable);

}
