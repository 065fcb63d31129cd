/*
 * Abstract binding base with a title and a subtitle text view as public final fields and a
 * protected PatrolShopReportHeader variable. It declares no accessor for that variable.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PatrolShopReportHeaderBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    // variables
    protected com.selravia.business_manager.ui.table_rvr_dre.PatrolShopReportHeader patrolShopReportHeader;

    protected PatrolShopReportHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
