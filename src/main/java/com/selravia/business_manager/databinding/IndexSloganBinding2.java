/*
 * Abstract binding base for a slogan layout. It keeps an icon image and title and content text
 * views as public final fields, and holds a protected IndexSloganModel that getSloganModel
 * returns.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.IndexSloganModel;

public abstract class IndexSloganBinding2 extends ViewDataBinding {
    // views
    public final android.widget.ImageView sloganIcon;
    public final android.widget.TextView sloganTitleText;
    public final android.widget.TextView sloganContentText;
    // variables
    protected IndexSloganModel sloganModel;

    protected IndexSloganBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView sloganIcon
        , android.widget.TextView sloganTitleText
        , android.widget.TextView sloganContentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sloganIcon = sloganIcon;
        this.sloganTitleText = sloganTitleText;
        this.sloganContentText = sloganContentText;
    }
    public IndexSloganModel getSloganModel() {
        return sloganModel;
    }

}
