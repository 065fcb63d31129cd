package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.OperatorDataListItem;

/**
 * Base class exposing the views of an operator data list item; its Impl is not shown, so only the
 * fields are declared here.
 */
public abstract class OperatorDataListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final RecyclerView imagesRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View dividerView;
    // variables
    protected OperatorDataListItem operatorDataListItem;


    /**
     * The argument order must match the order the subclass uses when it casts from the bindings
     * array, or views will land in the wrong fields.
     */
    protected OperatorDataListItemBinding(Object bindingComponent, View root, int localFieldCount, EditText nameEdit, EditText phoneEdit, EditText remarkEdit, ImageView avatarImage, ImageView arrowImage, LinearLayout contentLayout, RelativeLayout headerLayout, RecyclerView listRecycler, RecyclerView imagesRecycler, TextView titleText, TextView valueText, View dividerView) {
            super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.remarkEdit = remarkEdit;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.listRecycler = listRecycler;
        this.imagesRecycler = imagesRecycler;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

    // Getters
    @Nullable
    public OperatorDataListItem getOperatorDataListItem() {return operatorDataListItem;}
}
