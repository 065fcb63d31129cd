// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    protected String mTextPulling, mTextRelease, mTextLoading, mTextRefreshing, mTextFinish, mTextFailed, mTextNothing;
    protected boolean mNoMoreData = false;

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Texts, colours and sizes are fixed here, and attrs reach only the RelativeLayout; the
        // library's footer also reads its srl attributes from the layout, such as its texts and
        // accent colour.
        mTitleText = new TextView(context);
        mTitleText.setId(ID_TEXT_TITLE);
        mTitleText.setTextColor(0xff666666);
        mArrowView = new ImageView(context);
        mArrowView.setId(ID_IMAGE_ARROW);
        mProgressView = new ImageView(context);
        mProgressView.setId(ID_IMAGE_PROGRESS);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lpTitle);
        int size = SmartUtil.dp2px(20);
        for (ImageView icon : new ImageView[]{mArrowView, mProgressView}) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.addRule(CENTER_VERTICAL);
            lp.addRule(LEFT_OF, ID_TEXT_TITLE);
            lp.rightMargin = size;
            addView(icon, lp);
        }
        mArrowView.setImageDrawable(mArrowDrawable = new ArrowDrawable());
        mProgressView.setImageDrawable(mProgressDrawable = new ProgressDrawable());
        mArrowDrawable.setColor(0xff666666);
        mProgressDrawable.setColor(0xff666666);
        mProgressView.setVisibility(GONE);
        setMinimumHeight(SmartUtil.dp2px(60));
        mTextPulling = context.getString(R.string.srl_footer_pulling);
        mTextRelease = context.getString(R.string.srl_footer_release);
        mTextLoading = context.getString(R.string.srl_footer_loading);
        mTextRefreshing = context.getString(R.string.srl_footer_refreshing);
        mTextFinish = context.getString(R.string.srl_footer_finish);
        mTextFailed = context.getString(R.string.srl_footer_failed);
        mTextNothing = context.getString(R.string.srl_footer_nothing);
        mTitleText.setText(mTextPulling);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) return;
        switch (newState) {
            case None:
                mArrowView.setVisibility(VISIBLE);
            case PullUpToLoad:
                mTitleText.setText(mTextPulling);
                mArrowView.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                mArrowView.setVisibility(GONE);
                mTitleText.setText(mTextLoading);
                break;
            case ReleaseToLoad:
                mTitleText.setText(mTextRelease);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                mArrowView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!mNoMoreData) super.onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (mNoMoreData) return 0;
        mTitleText.setText(success ? mTextFinish : mTextFailed);
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(noMoreData ? mTextNothing : mTextPulling);
            mArrowView.setVisibility(noMoreData ? GONE : VISIBLE);
        }
        return true;
    }
}
