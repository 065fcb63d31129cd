/*
 * Horizontal tab bar that keeps one tab selected at a time and reports changes to an
 * OnTabSelectedListener. Tabs of five view types are added through the add methods into an inner
 * horizontal container. Each tab gets its child index as its position, so position and index stay
 * equal and currentPosition can be passed to getChildAt. Clicks, setCurrentItem and restored state
 * all select the new child, deselect the old one and update currentPosition. The selected index
 * survives view recreation through SavedState.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    /**
     * These callbacks run only for clicks, not for setCurrentItem or state restore; position and
     * prePosition are child indexes.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);
        void onTabUnselected(int position);
        void onTabReselected(int position);
    }

    private LinearLayout tabContainer;
    private LayoutParams tabLayoutParams;
    private OnTabSelectedListener listener;
    /**
     * Index of the selected child. It starts at 0 because the tab added first selects itself.
     */
    private int currentPosition = 0;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    private void initLayout(Context cxt, AttributeSet attrs){
        setOrientation(VERTICAL);
        tabContainer = new LinearLayout(cxt);
        tabContainer.setOrientation(HORIZONTAL);
        // The container fills the bar, and tabs are added to it rather than to the bar itself.
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // One params object is shared by every tab. Zero width with weight 1 gives all tabs equal
        // shares of the width; for example, four tabs each take a quarter.
        tabLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        tabLayoutParams.weight = 1;
    }

    public BottomBar addTab(BarTab tab) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click is ignored completely, including the change in visual
                // selection.
                if (listener == null) return;
                final int position = tab.getTabPosition();
                // Tapping the selected tab only reports a reselect. Example with tab 0 selected
                // and tab 2 tapped: onTabSelected(2, 0) runs, tab 2 is selected,
                // onTabUnselected(0) runs, child 0 is deselected, and then currentPosition becomes
                // 2. Listeners still see the old index during both callbacks.
                if (currentPosition == position) {
                    listener.onTabReselected(position);
                } else {
                    listener.onTabSelected(position, currentPosition);
                    tab.setSelected(true);
                    listener.onTabUnselected(currentPosition);
                    tabContainer.getChildAt(currentPosition).setSelected(false);
                    currentPosition = position;
                }
            }
        });
        // The position is the child count before the add, so it equals the index the tab is about
        // to get; the first tab's position 0 makes it select itself.
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        return this;
    }

    public BottomBar addTextTab(BarTextTab tab) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                final int position = tab.getTabPosition();
                if (currentPosition == position) {
                    listener.onTabReselected(position);
                } else {
                    listener.onTabSelected(position, currentPosition);
                    tab.setSelected(true);
                    listener.onTabUnselected(currentPosition);
                    tabContainer.getChildAt(currentPosition).setSelected(false);
                    currentPosition = position;
                }
            }
        });
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        return this;
    }

    public BottomBar addBottomBarTab(BottomBarTab tab){
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener == null) return;
                final int position = tab.getTabPosition();
                if(currentPosition == position){
                    listener.onTabReselected(position);
                }else {
                    listener.onTabSelected(position, currentPosition);
                    tab.setSelected(true);
                    listener.onTabUnselected(currentPosition);
                    tabContainer.getChildAt(currentPosition).setSelected(false);
                    currentPosition = position;
                }
            }
        });
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        return this;
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public int getItemCount(){
        return tabContainer.getChildCount();
    }

    public BottomBar addDatePickTab(DatePickTab tab) {
        // Same selection logic as the other add methods, written as a lambda.
        tab.setOnClickListener(v -> {
            if (listener == null) return;
            final int position = tab.getTabPosition();
            if (currentPosition == position) {
                listener.onTabReselected(position);
            } else {
                listener.onTabSelected(position, currentPosition);
                tab.setSelected(true);
                listener.onTabUnselected(currentPosition);
                tabContainer.getChildAt(currentPosition).setSelected(false);
                currentPosition = position;
            }
        });
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        return this;
    }

    public BottomBar addStepBarTab(StepBarTab tab) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                final int position = tab.getTabPosition();
                if (currentPosition == position) {
                    listener.onTabReselected(position);
                } else {
                    listener.onTabSelected(position, currentPosition);
                    tab.setSelected(true);
                    listener.onTabUnselected(currentPosition);
                    tabContainer.getChildAt(currentPosition).setSelected(false);
                    currentPosition = position;
                }
            }
        });
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        return this;
    }

    public void clear() {
        // After clear the listener is gone, so clicks do nothing until setOnTabSelectedListener is
        // called again, and tabs added later start again at position 0.
        this.currentPosition = 0;
        this.listener = null;
        tabContainer.removeAllViews();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Tabs must already be added so that both the current and the saved index exist as
        // children; the selection is switched only when the two differ.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (currentPosition != ss.selectedPosition) {
            tabContainer.getChildAt(currentPosition).setSelected(false);
            tabContainer.getChildAt(ss.selectedPosition).setSelected(true);
        }
        currentPosition = ss.selectedPosition;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the selected index is stored on top of the superclass state.
        SavedState ss = new BottomBar.SavedState(superState, currentPosition);
        return ss;
    }

    static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Written after the superclass data in writeToParcel and read back in the same order by
         * the Parcel constructor.
         */
        private int selectedPosition;
        public SavedState(Parcelable superState, int position) {
            super(superState);
            this.selectedPosition = position;
        }

        public SavedState(Parcel in) {
            super(in);
            selectedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedPosition);
        }
    }

    /**
     * Changes the selection without calling the listener; position must be an existing child
     * index.
     */
    public void setCurrentItem(int position) {
        if (position != currentPosition) {
            tabContainer.getChildAt(position).setSelected(true);
            tabContainer.getChildAt(currentPosition).setSelected(false);
            currentPosition = position;
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
