/*
 * Abstract binding for a report card with the same view types, in the same order, as the audit
 * card. A dash line, an end-time layout and six text views are stored in @NonNull public final
 * fields. reportDataItem holds the ReportDataItem for subclasses, and no getter exposes it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ReportDataItem;

/**
 * Base class for a report row; the Impl fills its text views and progress from a ReportDataItem.
 */
public abstract class IndexItemCardReportBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View dashLine;
    @NonNull
    public final LinearLayout llEndTime;
    @NonNull
    public final TextView workName;
    @NonNull
    public final TextView checkEndTime;
    @NonNull
    public final TextView auditCount;
    @NonNull
    public final TextView subEndTime;
    @NonNull
    public final TextView submitCount;
    @NonNull
    public final TextView noSubmitCount;
    // variables
    protected ReportDataItem reportDataItem;


    /**
     * dashLine and llEndTime have no bound expressions; they are exposed for direct use.
     */
    protected IndexItemCardReportBinding(Object bindingComponent, View root, int localFieldCount, View dashLine, LinearLayout llEndTime, TextView workName, TextView checkEndTime, TextView auditCount, TextView subEndTime, TextView submitCount, TextView noSubmitCount) {
            // Arguments are assigned by position, and six of them share the TextView type. A
            // caller that swaps workName and checkEndTime still compiles but shows each value in
            // the other's place.
            super(bindingComponent, root, localFieldCount);
        this.dashLine = dashLine;
        this.llEndTime = llEndTime;
        this.workName = workName;
        this.checkEndTime = checkEndTime;
        this.auditCount = auditCount;
        this.subEndTime = subEndTime;
        this.submitCount = submitCount;
        this.noSubmitCount = noSubmitCount;
    }
}
