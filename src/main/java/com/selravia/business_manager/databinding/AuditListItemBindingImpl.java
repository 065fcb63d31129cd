/*
 * Fills an audit list row from one AuditListDataItem. It sets a ring progress from completedPer
 * and the work name, and fills five text views that each join a string resource label with a count
 * or a formatted time. Setting the item ORs bit 0x1 into dirtyFlags and requests a rebind.
 * executeBindings then reads the item once and writes every view, since any pending bit selects
 * its single 0x3 branch. The item is read, not observed, so later changes inside it only show
 * after setAuditItem is called again.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.binding.ViewBindings;
import com.selravia.outman.models.AuditListDataItem;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.RingCWProgress;

public class AuditListItemBindingImpl extends IndexItemCardAuditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are mapped by id only, with no data bound: dash_line into slot 8 and
        // ll_end_time into slot 9, both handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dash_line, 8);
        sViewsWithIds.put(R.id.ll_end_time, 9);
    }
    // views
    private final android.widget.RelativeLayout rlAudit;
    private final RingCWProgress ringProgress;
    // 0x1: auditItem, 0x2: rebind everything
    private long dirtyFlags = -1L;
    public AuditListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 is the root RelativeLayout, 1 to 7 are the bound views, and 8 and 9 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuditListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rlAudit = (android.widget.RelativeLayout) bindings[0];
        this.rlAudit.setTag(null);
        this.ringProgress = (RingCWProgress) bindings[7];
        this.ringProgress.setTag(null);
        this.tvWorkName.setTag(null);
        this.tvCheckEndTime.setTag(null);
        this.tvAuditCount.setTag(null);
        this.tvSubEndTime.setTag(null);
        this.tvSubmitCount.setTag(null);
        this.tvNoSubmitCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the binding variable {@code auditItem} to the provided {@code value}.
     * @param auditItem The variable value to set.
     */
    public void setAuditItem(AuditListDataItem auditItem) {
        // Bit 0x1 is enough, because executeBindings tests the combined mask 0x3, so any pending
        // change refreshes every view.
        this.mAuditItem = auditItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 8 is the auditItem variable id, the one setVariable checks.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setAuditItem((com.selravia.outman.models.AuditListDataItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered and so no field callback can reach this
        // binding.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 counts the same as a new item under the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Pushes the pending variable changes to the views.
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // keeps its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // auditItem
        AuditListDataItem auditItem = mAuditItem;
        // label of tvNoSubmitCount
        java.lang.String noSubmitCountText = null;
        // auditItem.noSubmitCount
        int auditItemNoSubmitCount = 0;
        // auditItem.completedPer
        int auditItemCompletedPer = 0;
        // label of tvCheckEndTime
        java.lang.String checkEndTimeText = null;
        // auditItem.workName
        java.lang.String auditItemWorkName = null;
        // auditItem.auditFormatEndTime
        java.lang.String auditItemAuditFormatEndTime = null;
        // label of tvAuditCount
        java.lang.String auditCountText = null;
        // label of tvSubmitCount
        java.lang.String submitCountText = null;
        // auditItem.submitCount
        int auditItemSubmitCount = 0;
        // label of tvSubEndTime
        java.lang.String subEndTimeText = null;
        // auditItem.subFormatTime
        java.lang.String auditItemSubFormatTime = null;
        // auditItem.auditCount
        int auditItemAuditCount = 0;

        // When the item is null, the counts stay 0 and the name and times stay null. The labels
        // then still render: noSubmitCountText becomes the weitijiao label followed by 0, and
        // checkEndTimeText becomes the check_end_time label followed by the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is called on each pass, even when only invalidateAll set the flags.
                if (auditItem != null) {
                    // read auditItem.completedPer
                    auditItemCompletedPer = auditItem.getCompletedPer();
                    // read auditItem.noSubmitCount
                    auditItemNoSubmitCount = auditItem.getNoSubmitCount();
                    // read auditItem.auditFormatEndTime
                    auditItemAuditFormatEndTime = auditItem.getAuditFormatEndTime();
                    // read auditItem.submitCount
                    auditItemSubmitCount = auditItem.getSubmitCount();
                    // read auditItem.subFormatTime
                    auditItemSubFormatTime = auditItem.getSubFormatTime();
                    // read auditItem.workName
                    auditItemWorkName = auditItem.getWorkName();
                    // read auditItem.auditCount
                    auditItemAuditCount = auditItem.getAuditCount();
                }


                // read tvNoSubmitCount resources
                noSubmitCountText = this.tvNoSubmitCount.getResources().getString(R.string.weitijiao);
                // read tvCheckEndTime resources
                checkEndTimeText = this.tvCheckEndTime.getResources().getString(R.string.check_end_time);
                // read tvAuditCount resources
                auditCountText = this.tvAuditCount.getResources().getString(R.string.yishenhe);
                // read tvSubmitCount resources
                submitCountText = this.tvSubmitCount.getResources().getString(R.string.yitijiao);
                // read tvSubEndTime resources
                subEndTimeText = this.tvSubEndTime.getResources().getString(R.string.sub_end_time);


                // label + auditItem.noSubmitCount
                noSubmitCountText = noSubmitCountText + auditItemNoSubmitCount;
                // label + auditItem.auditFormatEndTime
                checkEndTimeText = checkEndTimeText + auditItemAuditFormatEndTime;
                // label + auditItem.auditCount
                auditCountText = auditCountText + auditItemAuditCount;
                // label + auditItem.submitCount
                submitCountText = submitCountText + auditItemSubmitCount;
                // label + auditItem.subFormatTime
                subEndTimeText = subEndTimeText + auditItemSubFormatTime;
        }
        // Same mask as the read block, so each value computed above is applied together.
        // tvWorkName gets the raw name, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // completedPer reaches the ViewBindings adapter as 0 when the item is null.
            ViewBindings.setProgress(this.ringProgress, auditItemCompletedPer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditCount, auditCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckEndTime, checkEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoSubmitCount, noSubmitCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubEndTime, subEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitCount, submitCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkName, auditItemWorkName);
        }
    }
}
