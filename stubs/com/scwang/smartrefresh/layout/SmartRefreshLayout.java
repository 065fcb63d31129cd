// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/** Holds its content; a pull down past 60dp refreshes, a pull up (or scrolling to the end) loads more. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected boolean mEnableRefresh = true, mEnableLoadMore = false, mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true, mEnableLoadMoreWhenContentNotFull = true, mNoMoreData = false;
    protected RefreshState mState = RefreshState.None;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected ScrollBoundaryDecider mScrollBoundaryDecider = new ScrollBoundaryDeciderAdapter();
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected float mTouchY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Treats the first child that is not a footer as content and finds no header, while the
        // library also takes a RefreshHeader child and moves it while pulling.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.BOTTOM;
                // The footer shows only while Loading, while the library also slides it in as the
                // content is pulled up.
                child.setVisibility(GONE);
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshContent != null) mRefreshContent.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (mEnableAutoLoadMore && canLoadMore()) autoLoadMore();
        });
    }

    protected boolean canRefresh() {
        return mEnableRefresh && mRefreshContent != null && mScrollBoundaryDecider.canRefresh(mRefreshContent);
    }

    protected boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mRefreshContent != null && mScrollBoundaryDecider.canLoadMore(mRefreshContent)
                && (mEnableLoadMoreWhenContentNotFull || mRefreshContent.canScrollVertically(-1));
    }

    /** The pull that dy (down is positive) makes past distance: TRUE refresh, FALSE load more, null none. */
    protected Boolean pull(float dy, float distance) {
        if (dy > distance && canRefresh()) return Boolean.TRUE;
        if (dy < -distance && canLoadMore()) return Boolean.FALSE;
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mTouchY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None
                && pull(e.getY() - mTouchY, ViewConfiguration.get(getContext()).getScaledTouchSlop()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mTouchY = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            // Acts only on release past 60dp and moves nothing during the drag, while the library
            // drags the content and header with the finger.
            Boolean pull = pull(e.getY() - mTouchY, SmartUtil.dp2px(60));
            if (pull == Boolean.TRUE) autoRefresh();
            else if (pull == Boolean.FALSE) autoLoadMore();
        }
        return true;
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshFooter != null) {
            ((View) mRefreshFooter).setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    /**
     * Refreshes at once with no header animation, while the library first animates the header
     * open.
     */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) return false;
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) mRefreshFooter.onStartAnimator(this, getHeight(), getHeight());
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    /**
     * Resets at once, while the library may wait briefly and animate the header closed.
     */
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) notifyStateChanged(RefreshState.None);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            if (mRefreshFooter != null) mRefreshFooter.onFinish(this, true);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    public ViewGroup getLayout() {
        return this;
    }
}
