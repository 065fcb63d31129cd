/*
 * Base binding for a title row that exposes two image views and three text views to callers and
 * holds an IndexTitle model for subclasses to bind; it only stores the references it is given.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.IndexTitle;

public abstract class IndexTitleBinding extends ViewDataBinding {
    // views
    public final ImageView ivExp;
    public final ImageView ivSecond;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    // variables
    protected IndexTitle indexTitle;

    protected IndexTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivExp
        , ImageView ivSecond
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivExp = ivExp;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
