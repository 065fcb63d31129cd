/*
 * Tab view showing two lines of text from a string pair, added to a bar by BottomBar.addTab. The
 * constructor chain ends in init, which sets a borderless ripple background from the theme and
 * inflates the tab_item binding with both texts in the unselected blue. BottomBar then calls
 * setTabPosition with the tab's index, and setSelected switches the text colours and the icon on
 * each selection change.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.selravia.business_manager.databinding.ImageTextRowBinding;
import com.selravia.business_manager.utils.DisplayUtils;
import com.yalantis.ucrop.R;

public class BarTab extends FrameLayout {

    private Context context;
    private ImageTextRowBinding binding;
    private int tabPosition;

    public BarTab(Context context, Pair<String, String> stringPair) {
        this(context, null, stringPair);
    }


    public BarTab(Context context, AttributeSet attrs, Pair<String, String> stringPair) {
        this(context, attrs, 0, stringPair);
    }

    public BarTab(Context context, AttributeSet attrs, int defStyleAttr, Pair<String, String> stringPair) {
        super(context, attrs, defStyleAttr);
        init(context, stringPair);
    }

    private void init(Context context, Pair<String, String> stringPair){
        this.context = context;
        // -1 marks a tab not yet placed in a bar; BottomBar replaces it with the child index.
        tabPosition = -1;
        // Reads the theme's selectableItemBackgroundBorderless drawable as this view's background;
        // the TypedArray is recycled right after that single read.
        TypedArray ta = context.obtainStyledAttributes(new int[] {
                R.attr.selectableItemBackgroundBorderless });
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();
        // Inflated without a parent and not attached, so the layout params built below are the
        // ones applied by addView.
        binding = DataBindingUtil.inflate
                (LayoutInflater.from(context), com.selravia.outman.saas.R.layout.tab_item,
                        null, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = DisplayUtils.dpToPx(5);
        // The left margin is the full value from DisplayUtils.dpToPx(5) and the right margin is
        // half of it, rounded down by integer division; for example 15 gives 7.
        params.setMargins(padding, 0, padding / 2, 0);
        params.gravity = Gravity.CENTER;
        // The pair's first string goes to the subtitle and its second string to the title.
        binding.subtitleText.setText(stringPair.first);
        binding.titleText.setText(stringPair.second);
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.blue_tab_select));
        binding.titleText.setTextColor(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.blue_tab_select));
        addView(binding.getRoot(), params);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A selected tab uses white_bac text and shows iconImage. An unselected tab returns to
        // blue_tab_select and hides the icon while keeping its space, because the icon is set
        // INVISIBLE rather than gone.
        binding.subtitleText.setTextColor(selected ? ContextCompat.getColor(context, com.selravia.outman.saas.R.color.white_bac) : ContextCompat.getColor(context, com.selravia.outman.saas.R.color.blue_tab_select));
        binding.titleText.setTextColor(selected ? ContextCompat.getColor(context, com.selravia.outman.saas.R.color.white_bac) : ContextCompat.getColor(context, com.selravia.outman.saas.R.color.blue_tab_select));
        binding.iconImage.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Position 0 selects itself here, which matches BottomBar starting with currentPosition 0;
     * other positions keep whatever selection state they already had.
     */
    public void setTabPosition(int position) {
        this.tabPosition = position;
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

}
