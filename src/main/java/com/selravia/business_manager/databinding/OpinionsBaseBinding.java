/*
 * Abstract binding base holding an opinions text view and a RecyclerView, plus a nullable
 * OpinionsModel that getItem returns. OpinionsBinding writes that field in setOpinions and reads
 * it in executeBindings.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.report_form_list.OpinionsModel;

public abstract class OpinionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView opinionsText;
    @NonNull
    public final RecyclerView rvGrid;

    protected OpinionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView opinionsText, RecyclerView rvGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.opinionsText = opinionsText;
        this.rvGrid = rvGrid;
    }

    @Nullable
    public OpinionsModel getItem() {
        return mOpinions;
    }

    /**
     * Null until setOpinions in OpinionsBinding stores a model.
     */
    @Nullable
    protected OpinionsModel mOpinions;
}
