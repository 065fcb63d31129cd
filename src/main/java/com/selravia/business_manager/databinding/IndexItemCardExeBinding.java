/*
 * Abstract base for an execution-data card. It keeps a LinearLayout container and four TextViews
 * in final fields set once by the constructor, plus an ExeDataItem field that only subclasses can
 * reach.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ExeDataItem;

/**
 * Base class for an ExeDataItem row: a container and four texts. It has no getter, so the bound
 * item is visible only to subclasses.
 */
public abstract class IndexItemCardExeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * The views are stored in the order given and cannot be replaced afterward.
     */
    protected IndexItemCardExeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout container, TextView firstText, TextView secondText, TextView thirdText,
                                     TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Nullable
    protected ExeDataItem mExeDataItem;
}
