/*
 * Base binding with no views of its own that holds a ReportFormUserBasic for a subclass to fill
 * and bind; the root view is its only view reference.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.report_form_list.ReportFormUserBasic;

public abstract class ReportFormUserBaseBinding extends ViewDataBinding {
    // variables
    protected ReportFormUserBasic reportFormUser;

    protected ReportFormUserBaseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
