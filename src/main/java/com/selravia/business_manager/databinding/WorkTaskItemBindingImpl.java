/*
 * Binds a WorkTaskItem and three optional drawable inputs (a normal drawable, a selected drawable
 * and a map keyed by work type) to a list row of eight text views and a color bar. Each input has
 * its own dirty bit: item 0x1, selected 0x2, normal 0x4 and map 0x8. invalidateAll sets 0x10.
 * executeBindings tests masks built from these bits, so it only updates the views that depend on
 * the inputs that changed. The color bar background is the map entry for the item's work type, or
 * a default gradient when the map is null.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.WorkTaskItem;
import com.selravia.outman.saas.R;

import java.util.Map;

public class WorkTaskItemBindingImpl extends WorkTaskBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final RelativeLayout colorBar;
    private final TextView descriptionView;
    private final TextView dptNameView;
    private final TextView nameView;
    private final TextView serialNumberView;
    private final TextView subEndTimeView;
    private final TextView titleView;
    private final TextView workTargetView;

    public WorkTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 the color bar and 2 to 9 the text views; none is ID-mapped
        // because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only tvTitle, from slot 7, goes to the base class; the other views are held in private
        // fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorBar = (android.widget.RelativeLayout) bindings[1];
        this.colorBar.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.dptNameView = (android.widget.TextView) bindings[8];
        this.dptNameView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.serialNumberView = (android.widget.TextView) bindings[3];
        this.serialNumberView.setTag(null);
        this.subEndTimeView = (android.widget.TextView) bindings[4];
        this.subEndTimeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        this.tvTitle.setTag(null);
        this.workTargetView = (android.widget.TextView) bindings[2];
        this.workTargetView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask used by executeBindings except the derived 0x20
                // check, so a full invalidate updates every view.
                mDirtyFlags = 0x10L;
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
        // Four ids are accepted: 8 for the item, 6 for the selected drawable, 5 for the normal
        // drawable and 10 for the map; any other id returns false.
        if (8 == variableId) {
            setWorkTaskItem((com.selravia.outman.models.WorkTaskItem) variable);
        }
        else if (6 == variableId) {
            setSelectedDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (5 == variableId) {
            setNormalDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (10 == variableId) {
            setDrawables((java.util.Map<java.lang.String, android.graphics.drawable.Drawable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 feeds the 0x14 mask, which sets only the start drawable of subEndTimeView.
     */
    @Override
    public void setNormalDrawable(Drawable NormalDrawable) {
        this.mNormalDrawable = NormalDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the 0x12 mask, which sets only the start drawable of workTargetView.
     */
    @Override
    public void setSelectedDrawable(Drawable SelectedDrawable) {
        this.mSelectedDrawable = SelectedDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the 0x19 mask, so a new map recomputes only the color bar background.
     */
    @Override
    public void setDrawables(Map<String, Drawable> drawables) {
        this.mDrawableMap = drawables;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x1 feeds both the 0x11 text block and the 0x19 color bar block, since the bar depends
     * on the item's work type.
     */
    public void setWorkTaskItem(WorkTaskItem workTaskItem) {
        this.workTask = workTaskItem;
        synchronized(this) {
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
        // Copying and clearing the flags under the lock keeps bits set by a setter during this
        // pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workTaskItemWorkTargetStr = null;
        android.view.View.OnClickListener workTaskItemListener = null;
        java.lang.CharSequence workTaskItemDescription = null;
        java.lang.String workTaskItemSubEndFormatTime = null;
        java.lang.String workTaskItemDptName = null;
        java.lang.CharSequence workTaskItemRoleInfoStr = null;
        java.lang.String workTaskItemTitle = null;
        java.lang.String workTaskItemName = null;
        java.lang.String workTaskItemSerialNumber = null;
        java.lang.String workTaskItemWorkType = null;
        com.selravia.outman.models.WorkTaskItem workTaskItem = this.workTask;
        boolean drawablesNull = false;
        android.graphics.drawable.Drawable drawablesWorkTaskItemWorkType = null;
        android.graphics.drawable.Drawable selectedDrawable = mSelectedDrawable;
        android.graphics.drawable.Drawable normalDrawable = mNormalDrawable;
        java.util.Map<java.lang.String, android.graphics.drawable.Drawable> drawables = mDrawableMap;
        android.graphics.drawable.Drawable drawablesNullR_drawable_gradient_task_colorColorBarAndroidDrawableGradientTaskColorDrawables = null;

        // 0x11 means the item changed or a full invalidate is pending.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves every text and the click listener null, which clears them on
                // the views.
                if (workTaskItem != null) {
                    // read workTaskItem.workTargetStr
                    workTaskItemWorkTargetStr = workTaskItem.getWorkTargetStr();
                    // read workTaskItem.listener
                    workTaskItemListener = workTaskItem.getListener();
                    // read workTaskItem.description
                    workTaskItemDescription = workTaskItem.getDescription();
                    // read workTaskItem.subEndFormatTime
                    workTaskItemSubEndFormatTime = workTaskItem.getSubEndFormatTime();
                    // read workTaskItem.dptName
                    workTaskItemDptName = workTaskItem.getDptName();
                    // read workTaskItem.roleInfoStr
                    workTaskItemRoleInfoStr = workTaskItem.getRoleInfoStr();
                    // read workTaskItem.title
                    workTaskItemTitle = workTaskItem.getTitle();
                    // read workTaskItem.name
                    workTaskItemName = workTaskItem.getName();
                    // read workTaskItem.serialNumber
                    workTaskItemSerialNumber = workTaskItem.getSerialNumber();
                }
        }
        // 0x19 covers item, map or full invalidate, any of which can change the color bar.
        if((dirtyFlags & 0x19L) != 0) {


                // read drawables == null
                drawablesNull = (drawables) == (null);
            // Sets 0x20 in the local flags only when a map exists, which gates the lookup below so
            // a null map is never queried.
            if((dirtyFlags & 0x19L) != 0) {
                if(drawablesNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: with a map holding work type "A" and an item of type "A", the bar gets that
        // entry; a type missing from the map gives null from get, and the bar background is set to
        // null.
        if((dirtyFlags & 0x20L) != 0) {

                if (workTaskItem != null) {
                    // read workTaskItem.workType
                    workTaskItemWorkType = workTaskItem.getWorkType();
                }


                if (drawables != null) {
                    // read drawables[workTaskItem.workType]
                    drawablesWorkTaskItemWorkType = drawables.get(workTaskItemWorkType);
                }
        }
        if((dirtyFlags & 0x19L) != 0) {
                // without a drawable map the default gradient is used
                drawablesNullR_drawable_gradient_task_colorColorBarAndroidDrawableGradientTaskColorDrawables = (drawablesNull) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(colorBar.getContext(), R.drawable.gradient_task_color) : drawablesWorkTaskItemWorkType;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorBar, drawablesNullR_drawable_gradient_task_colorColorBarAndroidDrawableGradientTaskColorDrawables);
        }
        // 0x12: the selected drawable changed or a full invalidate is pending.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.workTargetView, selectedDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, workTaskItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dptNameView, workTaskItemDptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, workTaskItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberView, workTaskItemSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subEndTimeView, workTaskItemSubEndFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, workTaskItemTitle);
            // tvTitle shows roleInfoStr and takes the item's click listener; a null item passes a
            // null listener.
            this.tvTitle.setOnClickListener(workTaskItemListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, workTaskItemRoleInfoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTargetView, workTaskItemWorkTargetStr);
        }
        // 0x14: the normal drawable changed or a full invalidate is pending.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.subEndTimeView, normalDrawable);
        }
        // Runs only on a full invalidate, such as the first pass after construction;
        // LinkMovementMethod lets link spans in the description respond to taps.
        if ((dirtyFlags & 0x10L) != 0) {
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * All bits start set, so hasPendingBindings() is true until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
