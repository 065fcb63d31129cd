/*
 * Abstract base class for a table report row binding that exposes three text views and keeps the
 * TableReportData that a subclass binds.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_rvr_dre.rows.TableReportData;

public abstract class TableRvrDreItemBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Null until a subclass assigns it; getTableItem returns the current value.
     */
    protected TableReportData tableItem;

    protected TableRvrDreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public TableReportData getTableItem() {
        return tableItem;
    }
}
