/*
 * Abstract binding base that keeps final references to an image view and a title text view, handed
 * in once by a subclass constructor, plus a nullable news item field. getItem and getNewsItem both
 * return that same field.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.AppTypeNewsOutItem;

public abstract class AppTypeNewsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    protected AppTypeNewsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Nullable
    public AppTypeNewsOutItem getItem() {
        return mNewsItem;
    }

    /**
     * Protected so a subclass can assign it; nothing in this class sets it, so both getters return
     * null until a subclass does.
     */
    @Nullable
    protected AppTypeNewsOutItem mNewsItem;

    public AppTypeNewsOutItem getNewsItem() {
        return mNewsItem;
    }
}
