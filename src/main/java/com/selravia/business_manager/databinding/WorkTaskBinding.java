/*
 * Base binding for a titled task row holding a WorkTaskItem and three drawable variables: a normal
 * one, a selected one and a map of drawables by string key. Getters return the stored fields as
 * they are; the setters are left to a subclass.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.WorkTaskItem;

import java.util.Map;

public abstract class WorkTaskBinding extends ViewDataBinding {
    // views
    public final TextView tvTitle;
    // variables
    protected WorkTaskItem workTask;
    protected Drawable mNormalDrawable;
    protected Drawable mSelectedDrawable;
    protected Map<String,Drawable> mDrawableMap;

    protected WorkTaskBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * Returns null until a subclass stores an item.
     */
    public WorkTaskItem getWorkTask() {
        return workTask;
    }
    public Drawable getNormalDrawable() {
        return mNormalDrawable;
    }
    public Drawable getSelectedDrawable() {
        return mSelectedDrawable;
    }
    public Map<String,Drawable> getDrawables() {
        return mDrawableMap;
    }
    public abstract void setNormalDrawable(Drawable normalDrawable);
    public abstract void setSelectedDrawable(Drawable selectedDrawable);
    public abstract void setDrawables(Map<String,Drawable> drawables);
}
