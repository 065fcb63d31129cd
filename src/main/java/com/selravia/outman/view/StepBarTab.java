/*
 * A vertical icon-and-title cell built in code from a pair of drawable resource and title. Its
 * colour comes from two inputs: the reached flag set by setTabState and the view's selected state.
 * Every change to either input calls refresh, which tints the text and the icon alike.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selravia.outman.saas.R;

import kotlin.Pair;

/**
 * One step of a progress bar: its icon above its title. A reached (or selected) step shows in
 * blue, a pending one in gray.
 */
public class StepBarTab extends LinearLayout {
    private final ImageView icon;
    private final TextView text;
    /**
     * Stays -1 until setTabPosition is called.
     */
    private int tabPosition = -1;
    private boolean reached;

    public StepBarTab(Context context, Pair<Integer, String> tab) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // First of the pair is a drawable resource id and second is the title.
        icon.setImageResource(tab.getFirst());
        text = new TextView(context);
        text.setText(tab.getSecond());
        // The float overload takes sp units.
        text.setTextSize(11);
        text.setGravity(Gravity.CENTER);
        addView(icon);
        addView(text);
        refresh();
    }

    public void setTabState(boolean reached) {
        this.reached = reached;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        // Either condition is enough for blue, so a reached step stays blue after it is
        // deselected.
        int color = ContextCompat.getColor(getContext(), reached || isSelected() ? R.color.blue_tab_select : R.color.text_gray);
        text.setTextColor(color);
        icon.setColorFilter(color);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int position) {
        tabPosition = position;
        // Only the first step starts selected; other positions never clear the selection.
        if (position == 0) setSelected(true);
    }
}
