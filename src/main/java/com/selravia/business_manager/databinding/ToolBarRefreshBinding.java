/*
 * Base binding that only exposes a list, a swipe-to-refresh layout and the app toolbar as public
 * fields; it declares no variables, so subclasses have nothing to bind beyond these views.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selravia.business_manager.base_classes.SelraviaToolBar;

public abstract class ToolBarRefreshBinding extends ViewDataBinding {
    // views
    public final RecyclerView rlvList;
    public final SwipeRefreshLayout refreshLayout;
    public final SelraviaToolBar toolBar;

    protected ToolBarRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rlvList
        , SwipeRefreshLayout refreshLayout
        , SelraviaToolBar toolBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlvList = rlvList;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }
}
