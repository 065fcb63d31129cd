/*
 * Abstract data-binding base for an option row. It keeps two text views, two image views and a
 * relative layout as public final fields, assigned once in the constructor. It also holds a
 * protected AcciRepOption variable that getItem returns.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepOption;

public abstract class AcciRepOptionBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView cbDanxuan;
    public final android.widget.TextView cbDuoxuan;
    public final android.widget.ImageView ivDanSelect;
    public final android.widget.ImageView ivDuoSelect;
    public final android.widget.RelativeLayout rlDuoxuan;
    // variables
    protected AcciRepOption acciRepOption;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected AcciRepOptionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cbDanxuan
        , android.widget.TextView cbDuoxuan
        , android.widget.ImageView ivDanSelect
        , android.widget.ImageView ivDuoSelect
        , android.widget.RelativeLayout rlDuoxuan
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbDanxuan = cbDanxuan;
        this.cbDuoxuan = cbDuoxuan;
        this.ivDanSelect = ivDanSelect;
        this.ivDuoSelect = ivDuoSelect;
        this.rlDuoxuan = rlDuoxuan;
    }
    public AcciRepOption getItem() {
        return acciRepOption;
    }

}
