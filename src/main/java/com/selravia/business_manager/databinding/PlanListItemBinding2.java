/*
 * Binds a PlanListItem to a plan row that has a title text showing the row number, a ring progress
 * view and three other text views. setItem, or setVariable id 8, stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then takes a snapshot of the flags, clears them, reads the
 * item's fields and writes them to the views. The progress view is held privately in this class,
 * while the other views come from ItemIndexWorkGoalBinding.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.binding.ViewBindings;
import com.selravia.outman.models.PlanListItem;
import com.selravia.outman.view.RingCWProgress;

public class PlanListItemBinding2 extends ItemIndexWorkGoalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;

    private long mDirtyFlags = -1L;
    private final RingCWProgress progressBar;

    public PlanListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id table, all six slots come from views the layout marks for binding, and slot 0
        // is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlanListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.tvTitle.setTag(null);
        // Slot 5 is not passed to the superclass, so this class keeps the progress view itself.
        this.progressBar = (RingCWProgress) bindings[5];
        this.progressBar.setTag(null);
        this.rlItem.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, dropping any pending 0x1 since 0x2 already
                // covers it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((PlanListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PlanListItem item) {
        // The item is stored before the dirty bit is set, so the pass reads it.
        this.mPlanItem = item;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int planItemRowNum = 0;
        java.lang.String planItemTvGoalReuslt = null;
        int planItemTvGoalRate = 0;
        java.lang.String planItemTvGoalContent = null;
        java.lang.String planItemTvDateScope = null;
        java.lang.String planItemRowNumString = null;
        com.selravia.outman.models.PlanListItem planItem = this.mPlanItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the row number and rate stay 0, so the title reads "0", the
                // progress is set to 0 and the three texts are cleared. An item with rowNum 7 and
                // rate 45 gives a title of "7" and a progress of 45.
                if (planItem != null) {
                    // read planItem.rowNum
                    planItemRowNum = planItem.getRowNum();
                    // read planItem.tvGoalReuslt
                    planItemTvGoalReuslt = planItem.getTvGoalReuslt();
                    // read planItem.tvGoalRate
                    planItemTvGoalRate = planItem.getTvGoalRate();
                    // read planItem.tvGoalContent
                    planItemTvGoalContent = planItem.getTvGoalContent();
                    // read planItem.tvDateScope
                    planItemTvDateScope = planItem.getTvDateScope();
                }


                // read ("" + planItem.rowNum)
                planItemRowNumString = ("" + planItemRowNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views and sources pair up as follows: tvTitle shows the row number, tvStartTime
            // shows tvDateScope, tvEndTime shows tvGoalReuslt and tvStatus shows tvGoalContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, planItemRowNumString);
            // The rate is passed to ViewBindings.setProgress unchanged, as an int.
            ViewBindings.setProgress(this.progressBar, planItemTvGoalRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, planItemTvDateScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, planItemTvGoalReuslt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, planItemTvGoalContent);
        }
    }
}
