/*
 * Abstract binding for one operator data form entry. Three EditTexts, two ImageViews, two layouts,
 * two RecyclerViews, two TextViews and a plain View arrive through the constructor in a fixed
 * order and are kept in @NonNull final fields. operatorDataListItem is the bound
 * OperatorDataListItem, and getItem returns it. getItem is marked @Nullable because the item stays
 * null until it is set.
 */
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
public abstract class ItemOperatorDataBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etDocument;
    /**
     * The three EditTexts share one type, so the compiler does not check their order in the
     * constructor.
     */
    @NonNull
    public final EditText etItemName;
    @NonNull
    public final EditText etPoint;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivSample;
    @NonNull
    public final LinearLayout llForm;
    @NonNull
    public final RelativeLayout llTitle;
    /**
     * The two RecyclerViews sit next to each other in the parameter list, so swapping them
     * compiles but puts each list in the other's field.
     */
    @NonNull
    public final RecyclerView rlvOption;
    @NonNull
    public final RecyclerView rvGrid;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView valueText;
    /**
     * Typed as plain View, so any view can fill it, and only View methods such as setVisibility
     * work on it without a cast.
     */
    @NonNull
    public final View viewEmpty;
    // variables
    protected OperatorDataListItem operatorDataListItem;


    /**
     * The argument order must match the order the subclass uses when it casts from the bindings
     * array, or views will land in the wrong fields.
     */
    protected ItemOperatorDataBinding(Object bindingComponent, View root, int localFieldCount, EditText etDocument, EditText etItemName, EditText etPoint, ImageView ivDelete, ImageView ivSample, LinearLayout llForm, RelativeLayout llTitle, RecyclerView rlvOption, RecyclerView rvGrid, TextView tvTitle, TextView valueText, View viewEmpty) {
            super(bindingComponent, root, localFieldCount);
        this.etDocument = etDocument;
        this.etItemName = etItemName;
        this.etPoint = etPoint;
        this.ivDelete = ivDelete;
        this.ivSample = ivSample;
        this.llForm = llForm;
        this.llTitle = llTitle;
        this.rlvOption = rlvOption;
        this.rvGrid = rvGrid;
        this.tvTitle = tvTitle;
        this.valueText = valueText;
        this.viewEmpty = viewEmpty;
    }

    // Getters
    @Nullable
    public OperatorDataListItem getItem() {return operatorDataListItem;}
}
