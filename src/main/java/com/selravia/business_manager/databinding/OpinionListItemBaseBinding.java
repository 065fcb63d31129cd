/*
 * Abstract binding base for an opinion list row that holds one image view and three text views,
 * plus a nullable opinion item returned by getItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.enterprise.OpinionListItem;

public abstract class OpinionListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Views are set once here; the three TextView parameters share a type and must be passed in
     * the declared order.
     */
    protected OpinionListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageView, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Nullable
    public OpinionListItem getItem() {
        return mOpinionItem;
    }

    /**
     * Nothing in this class assigns it, so getItem returns null until a subclass does.
     */
    @Nullable
    protected OpinionListItem mOpinionItem;
}
