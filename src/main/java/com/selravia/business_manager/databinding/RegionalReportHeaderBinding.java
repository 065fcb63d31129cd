/*
 * Abstract binding base for a regional report screen. It keeps an app bar, a bottom bar, a
 * coordinator layout, a LineChart, content and footer layouts, a RecyclerView, a custom toolbar
 * and seven text views as public final fields, each assigned once in the constructor. It is the
 * only base shown that declares an abstract setter, setRegionalReportHeader, so each concrete
 * subclass decides how the model is stored and bound. getRegionalReportHeader returns the stored
 * model.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegionalReportHeaderBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.selravia.outman.view.BottomBar bottomBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView headerText;
    public final com.selravia.business_manager.base_classes.SelraviaToolBar toolBar;
    public final android.widget.TextView sumText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView unitText;
    // variables
    protected com.selravia.outman.models.RegionalReportHeaderModel regionalReportHeaderModel;

    /**
     * The fifteen views arrive in parameter order, and each is stored in the field of the same
     * name, so a subclass must pass them in exactly this order.
     */
    protected RegionalReportHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.selravia.outman.view.BottomBar bottomBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.github.mikephil.charting.charts.LineChart lineChart
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView summaryText
        , android.widget.TextView headerText
        , com.selravia.business_manager.base_classes.SelraviaToolBar toolBar
        , android.widget.TextView sumText
        , android.widget.TextView rateText
        , android.widget.TextView valueText
        , android.widget.TextView changeText
        , android.widget.TextView unitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomBar = bottomBar;
        this.coordinatorLayout = coordinatorLayout;
        this.lineChart = lineChart;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.headerText = headerText;
        this.toolBar = toolBar;
        this.sumText = sumText;
        this.rateText = rateText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.unitText = unitText;
    }
    /**
     * Callers bind the model through this method, and the base class leaves both storing it and
     * updating the views to the subclass.
     */
    public abstract void setRegionalReportHeader(com.selravia.outman.models.RegionalReportHeaderModel regionalReportHeaderModel);

    public com.selravia.outman.models.RegionalReportHeaderModel getRegionalReportHeader() {
        return regionalReportHeaderModel;
    }
}
