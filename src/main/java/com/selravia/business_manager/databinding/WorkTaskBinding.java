package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.WorkTaskItem;

import java.util.Map;

/**
 * Binds a work-task title; the drawables and the map are variables that subclasses use to pick the
 * icons shown for a task.
 */
public abstract class WorkTaskBinding extends ViewDataBinding {
    // views
    public final TextView tvTitle;
    // variables
    protected WorkTaskItem workTask;
    protected Drawable firstDrawable;
    protected Drawable secondDrawable;
    protected Map<String,Drawable> drawableMap;

    protected WorkTaskBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Returns null until a subclass assigns the work task.
     */
    public WorkTaskItem getWorkTask() {
        return workTask;
    }
    public abstract void setFirstDrawable(Drawable firstDrawable);
    public abstract void setSecondDrawable(Drawable secondDrawable);
    public abstract void setDrawableMap(Map<String,Drawable> drawableMap);
}
