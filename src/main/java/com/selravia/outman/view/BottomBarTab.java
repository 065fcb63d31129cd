/*
 * Icon-only tab for BottomBar.addBottomBarTab: a 35 dp square image centred in a frame with a
 * ripple background. The icon is tinted tab_unselect when created. setSelected re-tints it with a
 * selection colour chosen by AvatarHelper.isBranchVersion(BRANCH.SHIAN), or back to tab_unselect.
 * setTabPosition(0) selects the first tab so it matches BottomBar's starting index.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.selravia.business_manager.utils.AvatarHelper;
import com.selravia.business_manager.utils.BRANCH;
import com.yalantis.ucrop.R;

public class BottomBarTab extends FrameLayout {

    private ImageView icon;
    private Context context;
    private int tabPosition;

    public BottomBarTab(Context context, int resource) {
        this(context, null, resource);
    }


    public BottomBarTab(Context context, AttributeSet attrs, int resource) {
        this(context, attrs, 0, resource);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int resource) {
        super(context, attrs, defStyleAttr);
        init(context, resource);
    }

    private void init(Context context, int resource) {
        this.context = context;
        // -1 until BottomBar assigns the child index.
        tabPosition = -1;
        TypedArray ta = context.obtainStyledAttributes(new int[]{
                R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();
        icon = new ImageView(context);
        // 35 dp converted to pixels and truncated to an int, used for both width and height.
        int tabSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(tabSize, tabSize);
        params.gravity = Gravity.CENTER;
        icon.setImageResource(resource);
        icon.setLayoutParams(params);
        // setColorFilter with a colour int tints the icon's visible pixels, so only the shape
        // comes from the resource.
        icon.setColorFilter(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.tab_unselect));
        addView(icon);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if(selected){
            // When isBranchVersion(BRANCH.SHIAN) is true the selected tint is shian_tab_select,
            // otherwise it is blue_tab_select; the check runs again on every selection.
            if (AvatarHelper.isBranchVersion(BRANCH.SHIAN)) {
                icon.setColorFilter(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.shian_tab_select));
            } else {
                icon.setColorFilter(ContextCompat.getColor(context, com.selravia.outman.saas.R.color.blue_tab_select));
            }
        } else {
            icon.setColorFilter(ContextCompat.getColor(context,com.selravia.outman.saas.R.color.tab_unselect));
        }

    }

    public void setTabPosition(int position) {
        this.tabPosition = position;
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

}
