/*
 * Places the second child just right of the first and scrolls the view between 0 and the second
 * child's width to slide it in. A drag past the touch slop is taken over, follows the finger, and
 * on release animates to open or closed through OverScroller. SwipeLayoutManager decides whether
 * this row may open.
 */
package com.selravia.business_manager.ui.custom_view.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row whose first child is the content and whose second child is an action menu laid out to
 * the right of it; a horizontal drag reveals the menu. Only one row is open at a time
 * (SwipeLayoutManager).
 */
public class SwipeLayout extends FrameLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;
    private boolean unableSwipe;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setUnableSwipe(boolean unableSwipe) {
        this.unableSwipe = unableSwipe;
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) return;
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu starts beyond the content's right edge; a scrollX of menuWidth shows all of
            // it.
            menu.layout(content.getMeasuredWidth(), 0, content.getMeasuredWidth() + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (unableSwipe) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (unableSwipe) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                SwipeLayoutManager manager = SwipeLayoutManager.getInstance();
                // When the manager refuses, clearCurrent runs and this move does not scroll, but
                // the event is still consumed.
                if (!manager.canOpen(this)) {
                    manager.clearCurrent();
                    return true;
                }
                // lastX minus the new x is positive when the finger moves left, which raises
                // scrollX and reveals the menu. Example: with menuWidth 200 and scrollX 150, a
                // move 80 px left gives 230, clamped to 200.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearer end: with a 200 px menu, a release at scrollX 101 opens and
                // at 100 closes.
                if (getScrollX() > menuWidth() / 2) open(); else close();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void open() {
        SwipeLayoutManager.getInstance().setCurrent(this);
        // Scrolls by the distance left to menuWidth; invalidate leads to computeScroll, which
        // steps the animation.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0);
        invalidate();
    }

    public void close() {
        // Clears the manager's record only when it points at this row, so closing this row never
        // drops a different open one.
        if (SwipeLayoutManager.getInstance().isCurrent(this)) SwipeLayoutManager.getInstance().setCurrent(null);
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
