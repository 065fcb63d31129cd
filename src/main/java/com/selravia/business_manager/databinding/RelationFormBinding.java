/*
 * Base binding for a relation-form row. It holds name, status and count TextViews, plus a
 * protected RelationForm that getRelationForm returns; that value is null until a subclass assigns
 * it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_hui_zong.model.RelationForm;

public abstract class RelationFormBinding extends ViewDataBinding {

    public final TextView tvName;
    protected RelationForm relationForm;
    public final TextView tvStatus;
    public final TextView tvCount;

    protected RelationFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
            , TextView tvStatus
            , TextView tvCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
    }

    public RelationForm getRelationForm() {
        return this.relationForm;
    }

}
