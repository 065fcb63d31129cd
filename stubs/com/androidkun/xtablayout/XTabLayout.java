// Stub of XTabLayout 1.1.x (com.androidkun.xtablayout): not served by Maven Central; only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;

/** A row of text tabs, one per page of the ViewPager it is set up with, kept in step with that pager. */
public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;
    private int xTabDisplayNum;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(getTabAt(position));
        }
    };

    /**
     * None of XTabLayout's own xml attributes (mode, indicator, text colours) are read and no
     * indicator is drawn; only the view's selected state marks the chosen tab.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
    }

    /** With a display number set, each tab takes that fraction of the width and the rest scroll. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Tab tab : tabs) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
            lp.width = xTabDisplayNum > 0 ? MeasureSpec.getSize(widthMeasureSpec) / xTabDisplayNum : 0;
            lp.weight = xTabDisplayNum > 0 ? 0 : 1;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        tabs.clear();
        strip.removeAllViews();
        selected = null;
        if (pager == null) return;
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = new Tab(tabs.size());
            tab.setText(adapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(getTabAt(pager.getCurrentItem()));
    }

    void selectTab(Tab tab) {
        if (tab == null) return;
        Tab old = selected;
        selected = tab;
        // The strip is not scrolled to bring the chosen tab into view, which XTabLayout does in
        // scrollable mode.
        for (Tab t : tabs) t.view.setSelected(t == tab);
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) viewPager.setCurrentItem(tab.position);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old == tab) {
                listener.onTabReselected(tab);
            } else {
                if (old != null) listener.onTabUnselected(old);
                listener.onTabSelected(tab);
            }
        }
    }

    public final class Tab {
        private final TextView view = new TextView(getContext());
        private final int position;
        private CharSequence text;

        Tab(int position) {
            this.position = position;
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> selectTab(this));
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
