/*
 * Fills a report card row from a ReportDataItem. The work name, two time lines and three count
 * lines are written as text, with each time and count line prefixed by a string resource, and
 * completedPer drives a RingCWProgress through ViewBindings.setProgress. The item has no observed
 * fields, so only setReportDataItem (bit 0x1) or invalidateAll (bit 0x2) triggers a rebind, and
 * either one rewrites every view.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravia.binding.ViewBindings;
import com.selravia.outman.models.ReportDataItem;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.RingCWProgress;

public class ReportDataItemBindingImpl extends IndexItemCardReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // dash_line and ll_end_time have no binding tag, so their ids are mapped to slots 8 and 9
        // for mapBindings.
        sViewsWithIds.put(R.id.dash_line, 8);
        sViewsWithIds.put(R.id.ll_end_time, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RingCWProgress progressBar;


    public ReportDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 7 the progress ring, 8 and 9 the id-mapped views, and the rest
        // the six TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReportDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, so nothing on the item is watched.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (RingCWProgress) bindings[7];
        this.progressBar.setTag(null);
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them.
        this.workName.setTag(null);
        this.checkEndTime.setTag(null);
        this.auditCount.setTag(null);
        this.subEndTime.setTag(null);
        this.submitCount.setTag(null);
        this.noSubmitCount.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first pass fills all views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change during the pass schedules another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportDataItem reportDataItem = this.reportDataItem;
        java.lang.String subEndTimeResourcesGetStringSubEndTimeReportDataItemSubFormatTime = null;
        java.lang.String workNameReportDataItemWorkName = null;
        int reportDataItemCompletedPer = 0;
        int reportDataItemAuditCount = 0;
        java.lang.String reportDataItemSubFormatTime = null;
        java.lang.String auditCountResourcesGetStringChayueReportDataItemAuditCount = null;
        java.lang.String checkEndTimeResourcesGetStringCheckEndTimeReportDataItemAuditFormatEndTime = null;
        java.lang.String submitCountResourcesGetStringYihuibaoReportDataItemSubmitCount = null;
        java.lang.String reportDataItemWorkName = null;
        java.lang.String reportDataItemAuditFormatEndTime = null;
        int reportDataItemNoSubmitCount = 0;
        java.lang.String noSubmitCountResourcesGetStringWeihuibaoReportDataItemNoSubmitCount = null;
        int reportDataItemSubmitCount = 0;

        // 3 covers both bits, so any pending change rereads every value; there is no partial
        // update.
        if ((dirtyFlags & 3L) != 0) {


            // With a null item, every count and completedPer stay 0, and the name and time strings
            // stay null.
            if (reportDataItem != null) {
                // read reportDataItem.completedPer
                reportDataItemCompletedPer = reportDataItem.getCompletedPer();
                // read reportDataItem.noSubmitCount
                reportDataItemNoSubmitCount = reportDataItem.getNoSubmitCount();
                // read reportDataItem.auditFormatEndTime
                reportDataItemAuditFormatEndTime = reportDataItem.getAuditFormatEndTime();
                // read reportDataItem.submitCount
                reportDataItemSubmitCount = reportDataItem.getSubmitCount();
                // read reportDataItem.subFormatTime
                reportDataItemSubFormatTime = reportDataItem.getSubFormatTime();
                // read reportDataItem.workName
                reportDataItemWorkName = reportDataItem.getWorkName();
                // read reportDataItem.auditCount
                reportDataItemAuditCount = reportDataItem.getAuditCount();
            }


            // Each line is the resource prefix followed by the value through string concatenation;
            // for example, noSubmitCount 3 gives the weihuibao string followed directly by "3",
            // with no separator added.
            noSubmitCountResourcesGetStringWeihuibaoReportDataItemNoSubmitCount = (noSubmitCount.getResources().getString(R.string.weihuibao) + reportDataItemNoSubmitCount);
            checkEndTimeResourcesGetStringCheckEndTimeReportDataItemAuditFormatEndTime = (checkEndTime.getResources().getString(R.string.check_end_time) + reportDataItemAuditFormatEndTime);
            submitCountResourcesGetStringYihuibaoReportDataItemSubmitCount = (submitCount.getResources().getString(R.string.yihuibao) + reportDataItemSubmitCount);
            subEndTimeResourcesGetStringSubEndTimeReportDataItemSubFormatTime = (subEndTime.getResources().getString(R.string.sub_end_time) + reportDataItemSubFormatTime);
            auditCountResourcesGetStringChayueReportDataItemAuditCount = (auditCount.getResources().getString(R.string.chayue) + reportDataItemAuditCount);
            // The name is used as is, with no prefix.
            workNameReportDataItemWorkName = (reportDataItemWorkName);
        }
        if ((dirtyFlags & 3L) != 0) {

            // ViewBindings.setProgress receives completedPer unchanged.
            ViewBindings.setProgress(this.progressBar, reportDataItemCompletedPer);
            TextViewBindingAdapter.setText(this.workName, workNameReportDataItemWorkName);
            TextViewBindingAdapter.setText(this.checkEndTime, checkEndTimeResourcesGetStringCheckEndTimeReportDataItemAuditFormatEndTime);
            TextViewBindingAdapter.setText(this.auditCount, auditCountResourcesGetStringChayueReportDataItemAuditCount);
            TextViewBindingAdapter.setText(this.subEndTime, subEndTimeResourcesGetStringSubEndTimeReportDataItemSubFormatTime);
            TextViewBindingAdapter.setText(this.submitCount, submitCountResourcesGetStringYihuibaoReportDataItemSubmitCount);
            TextViewBindingAdapter.setText(this.noSubmitCount, noSubmitCountResourcesGetStringWeihuibaoReportDataItemNoSubmitCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the mask 3, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id of the bound item
        if (8 == variableId) {
            // Only id 8 sets the item; other ids return false.
            setReportDataItem((ReportDataItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReportDataItem(@Nullable ReportDataItem reportDataItem) {
        this.reportDataItem = reportDataItem;
        synchronized(this) {
            // The item bit makes the next pass rewrite all views from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
