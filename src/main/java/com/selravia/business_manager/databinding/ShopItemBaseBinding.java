/*
 * Abstract binding base for a shop item row that keeps final references to an image view named
 * cbContactsExt and a title text view, plus a nullable ShopItem returned by getItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.ShopItem;

public abstract class ShopItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cbContactsExt;
    @NonNull
    public final TextView titleText;

    protected ShopItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView cbContactsExt, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbContactsExt = cbContactsExt;
        this.titleText = titleText;
    }

    @Nullable
    public ShopItem getItem() {
        return mShopItem;
    }

    /**
     * Nothing in this class assigns it, so getItem returns null until a subclass does.
     */
    @Nullable
    protected ShopItem mShopItem;
}
