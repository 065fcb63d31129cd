/*
 * Date tab for BottomBar.addDatePickTab: a full-width, centred TextView holding the given date
 * string. Selection shows the icon_date_pick_bac image behind the text and deselection removes it.
 * The first tab selects itself when BottomBar assigns it position 0. Unlike the other tabs it
 * keeps no Context field, since setSelected needs only resource ids.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selravia.business_manager.utils.DisplayUtils;
import com.yalantis.ucrop.R;

public class DatePickTab extends FrameLayout {

    private TextView textView;
    private int tabPosition;

    public DatePickTab(Context context, String date) {
        this(context, null, date);
    }


    public DatePickTab(Context context, AttributeSet attrs, String date) {
        this(context, attrs, 0, date);
    }

    public DatePickTab(Context context, AttributeSet attrs, int defStyleAttr, String date) {
        super(context, attrs, defStyleAttr);
        init(context, date);
    }

    private void init(Context context, String date) {
        // -1 marks a tab not yet added; BottomBar sets the child index.
        tabPosition = -1;
        TypedArray ta = context.obtainStyledAttributes(new int[]{
                R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();
        textView = new TextView(context);
        // The width matches the tab, which BottomBar sizes by weight, so the centred text sits in
        // the middle of the tab's share.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        int padding = DisplayUtils.dpToPx(5);
        params.gravity = Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        // 11 sp text in text_dark_main, with the DisplayUtils.dpToPx(5) value as padding on every
        // side.
        textView.setTextSize(11);
        textView.setTextColor(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.text_dark_main));
        textView.setLayoutParams(params);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(date);
        addView(textView);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            textView.setBackgroundResource(com.selravia.outman.saas.R.mipmap.icon_date_pick_bac);
        } else {
            // null clears the text background entirely; the ripple stays visible because it
            // belongs to the frame, not the text.
            textView.setBackground(null);
        }
    }

    public void setTabPosition(int position) {
        this.tabPosition = position;
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

}
