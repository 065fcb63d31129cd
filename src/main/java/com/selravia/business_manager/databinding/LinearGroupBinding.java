/*
 * Base binding for a group of four LinearLayouts and three TextViews. All seven are assigned once
 * in the constructor and exposed as public final fields; there is no model.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearGroupBinding extends ViewDataBinding {

    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final LinearLayout llThird;

    /**
     * llFourth and tvFirst to tvThird are declared after the constructor. Java allows this, and
     * each final field is still assigned exactly once here.
     */
    protected LinearGroupBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llFirst
            , LinearLayout llSecond
            , LinearLayout llThird
            , LinearLayout llFourth
            , TextView tvFirst
            , TextView tvSecond
            , TextView tvThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public final LinearLayout llFourth;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

}
