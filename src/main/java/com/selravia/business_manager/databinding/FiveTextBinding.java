/*
 * Base binding for a row of five TextViews. They are stored from the constructor arguments in
 * first-to-fifth order, for subclasses and callers to fill directly; there is no model.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {

    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final TextView tvFifth;

    protected FiveTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvFirst
            , TextView tvSecond
            , TextView tvThird
            , TextView tvFourth
            , TextView tvFifth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

}
