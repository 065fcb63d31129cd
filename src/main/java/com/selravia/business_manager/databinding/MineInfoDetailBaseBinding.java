/*
 * Abstract binding base for a profile detail screen. It holds final references to sixteen views
 * (toolbar, swipe refresh, avatar, background, chart, table, bottom bar and several text views)
 * and declares setModel and setSequence for a subclass to implement. MineInfoDetailBinding
 * implements those setters by storing the values in the protected fields mMineInfo and mSequence,
 * which getModel and getSequence return.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.models.MineInfoDetailModel;
import com.selravia.outman.view.BottomBar;
import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineInfoDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RelativeLayout userInfoLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final SelraviaToolBar toolBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView sequenceText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final View viewLine;

    /**
     * Each view reference is assigned once here and never changes. The six TextView parameters and
     * the two RelativeLayout parameters share types, so swapped arguments would still compile but
     * would attach the wrong views.
     */
    protected MineInfoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        BottomBar bottomBar, CircleImageView avatarView, ImageView backgroundView, LineChart lineChart, RelativeLayout userInfoLayout,
                                        RelativeLayout titleLayout, SelraviaToolBar toolBar, SwipeRefreshLayout swipeRefresh, TableLayout tableLayout,
                                        TextView firstText, TextView secondText, TextView sequenceText, TextView roleText,
                                        TextView realNameText, TextView mobileText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.avatarView = avatarView;
        this.backgroundView = backgroundView;
        this.lineChart = lineChart;
        this.userInfoLayout = userInfoLayout;
        this.titleLayout = titleLayout;
        this.toolBar = toolBar;
        this.swipeRefresh = swipeRefresh;
        this.tableLayout = tableLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.sequenceText = sequenceText;
        this.roleText = roleText;
        this.realNameText = realNameText;
        this.mobileText = mobileText;
        this.viewLine = viewLine;
    }

    /**
     * In MineInfoDetailBinding this stores the model and requests a rebind; a null model clears
     * the profile texts and images on the next pass.
     */
    public abstract void setModel(@Nullable MineInfoDetailModel model);

    public abstract void setSequence(@Nullable CharSequence sequence);

    /**
     * Written by setSequence in the subclass; null until that setter is called.
     */
    @Nullable
    protected CharSequence mSequence;

    @Nullable
    protected MineInfoDetailModel mMineInfo;

    /**
     * Returns the object last passed to setModel, or null if none was set.
     */
    public MineInfoDetailModel getModel() {
        return mMineInfo;
    }

    public CharSequence getSequence() {
        return mSequence;
    }
}
