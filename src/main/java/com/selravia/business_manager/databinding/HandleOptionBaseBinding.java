/*
 * Base binding for a handling-option screen. It keeps the document EditText, three ImageViews, a
 * KeyValueLayout, a tab RelativeLayout, a grid RecyclerView, a BottomBar and a dispose TextView.
 * It also holds a protected HandleOption that getItem returns. Subclasses pass in the views and
 * set handleOption; this class only stores them.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.ui.custom_view.KeyValueLayout;
import com.selravia.outman.models.report_form_list.HandleOption;
import com.selravia.outman.view.BottomBar;

public abstract class HandleOptionBaseBinding extends ViewDataBinding {

    public final EditText etDocument;
    public final ImageView ivIn;
    public final ImageView ivIn2;
    public final ImageView ivIn3;
    public final KeyValueLayout keyValueLayout;
    public final RelativeLayout rlTab;
    public final RecyclerView rvGrid;
    public final BottomBar bottomBar;
    public final TextView tvDispose;
    protected HandleOption handleOption;

    /**
     * Parameter order differs from field order: keyValueLayout comes last, after tvDispose, and
     * subclasses must pass views in this order.
     */
    protected HandleOptionBaseBinding(Object bindingComponent, View root, int localFieldCount
            , EditText etDocument
            , ImageView ivIn
            , ImageView ivIn2
            , ImageView ivIn3
            , RelativeLayout rlTab
            , RecyclerView rvGrid
            , BottomBar bottomBar
            , TextView tvDispose
            , KeyValueLayout keyValueLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etDocument = etDocument;
        this.ivIn = ivIn;
        this.ivIn2 = ivIn2;
        this.ivIn3 = ivIn3;
        this.rlTab = rlTab;
        this.rvGrid = rvGrid;
        this.bottomBar = bottomBar;
        this.tvDispose = tvDispose;
        this.keyValueLayout = keyValueLayout;
    }

    /**
     * Returns the current handleOption, or null until a subclass stores one.
     */
    public HandleOption getItem() {
        return this.handleOption;
    }

}
