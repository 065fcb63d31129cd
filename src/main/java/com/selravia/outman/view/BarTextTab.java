/*
 * Single text tab for BottomBar.addTextTab: a small, centred TextView drawn as a grey tag that
 * turns blue when selected. init sizes the view from a 5 dp unit. BottomBar assigns the position
 * through setTabPosition, and setSelected swaps the text colour and the tag background.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yalantis.ucrop.R;

public class BarTextTab extends FrameLayout {

    private TextView textView;
    private int tabPosition;
    private Context context;

    public BarTextTab(Context context, String text) {
        this(context, null, text);
    }

    public BarTextTab(Context context, AttributeSet attrs, String text) {
        this(context, attrs, 0, text);
    }

    public BarTextTab(Context context, AttributeSet attrs, int defStyleAttr, String text) {
        super(context, attrs, defStyleAttr);
        init(context, text);
    }

    private void init(Context context, String text) {
        this.context = context;
        tabPosition = -1;
        TypedArray ta = context.obtainStyledAttributes(new int[]{
                R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();
        // One 5 dp unit in pixels, truncated to an int; for example a density of 2.625 gives
        // 13.125, which is stored as 13.
        int textPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        textView = new TextView(context);
        // Fixed width of twelve units, about 60 dp (156 px in the 13 px example), so longer text
        // wraps instead of widening the tab.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12 * textPadding,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(textPadding, textPadding, textPadding, textPadding);
        params.gravity = Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        // The size is in sp, the TextView default unit.
        textView.setTextSize(11);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.text_gray));
        textView.setLayoutParams(params);
        textView.setBackgroundResource(com.selravia.outman.saas.R.drawable.shape_rect_gray_tag);
        // Horizontal padding is half a unit and vertical padding a full unit.
        textView.setPadding(textPadding / 2, textPadding, textPadding / 2, textPadding);
        addView(textView);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Also marks the TextView itself selected, so any state-dependent drawable on it follows
        // the tab.
        textView.setSelected(selected);
        textView.setTextColor(ContextCompat.getColor(context, selected ? com.selravia.outman.saas.R.color.blue_tab_select : com.selravia.outman.saas.R.color.text_gray));
        textView.setBackgroundResource(selected ? com.selravia.outman.saas.R.drawable.rect_blue : com.selravia.outman.saas.R.drawable.shape_rect_gray_tag);
    }

    public void setTabPosition(int position) {
        this.tabPosition = position;
        // Position 0 selects itself to match BottomBar's initial currentPosition of 0.
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

}
