/*
 * Builds a pull-up load-more footer for the SmartRefresh layout. It inflates its own layout into
 * an InternalClassics base and fills the base's title, arrow and progress view fields, so the
 * inherited animation code drives these views. The constructor sizes and styles the views from the
 * library's ClassicsFooter attributes and chooses each status text. The order is XML value first,
 * then the matching static default, then a string resource. Later the refresh layout calls
 * onStateChanged, onStartAnimator and onFinish to update the text and arrow, and setNoMoreData
 * switches all of them off until it is cleared.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selravia.outman.saas.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Footer that inflates its own layout but reads its settings from the library's ClassicsFooter
 * styleable. While noMoreData is true, state changes, the forwarded onStartAnimator call and finish text are all
 * ignored.
 */
public class SelraviaClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    /**
     * These static defaults are shared by every instance and are read only in the constructor, so
     * they must be assigned before a footer is created to take effect.
     */
    public static String defaultPullingText = null;
    public static String defaultReleaseText = null;
    public static String defaultLoadingText = null;
    public static String defaultRefreshingText = null;
    public static String defaultFinishText = null;
    public static String defaultFailedText = null;
    public static String defaultNothingText = null;
    protected String pullingText, releaseText;
    protected String loadingText, refreshingText;
    protected String finishText, failedText;
    /**
     * When true, the footer keeps an empty title and a hidden arrow. setNoMoreData is the only
     * place that changes it.
     */
    protected boolean noMoreData = false;

    public SelraviaClassicsFooter(Context context) {
        this(context, null);
    }

    public SelraviaClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates the layout as children of this view, so the findViewById calls below look
        // inside it.
        View.inflate(context,R.layout.srl_classics_footer, this);
        ImageView arrowView = (ImageView) findViewById(R.id.srl_classics_arrow);
        ImageView progressView = (ImageView) findViewById(R.id.srl_classics_progress);
        // mTitleText, mArrowView and mProgressView keep the title, arrow and progress views for the callbacks further down.
        mTitleText = (TextView) findViewById(R.id.srl_classics_title);
        mArrowView = arrowView;
        mProgressView = progressView;

        // attribute indexes of the library's ClassicsFooter styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Both icons get the same right margin, which defaults to 20dp converted to pixels.
        lpProgress.rightMargin = lpArrow.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is applied after indexes 3 and 6, so when it is set it overrides the sizes of
        // both icons.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        // mFinishDuration keeps its current value when index 8 is not set.
        mFinishDuration = ta.getInt(8, mFinishDuration);
        // The int at index 1 selects an entry of SpinnerStyle.values and must be a valid index into it. When
        // unset, the current mSpinnerStyle.ordinal is used, so mSpinnerStyle stays unchanged.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)];
        // An explicit drawable wins and one already set by the layout is kept. Only when neither
        // exists is a new ArrowDrawable created, tinted grey and held in mArrowDrawable.
        if (ta.hasValue(2)) {
            // An explicit drawable wins, and a drawable already set by the layout is kept. Only
            // when neither exists is a new ArrowDrawable created, tinted grey and held in
            // mArrowDrawable.
            mArrowView.setImageDrawable(ta.getDrawable(2));
        } else if (mArrowView.getDrawable() == null){
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        // Uses the same precedence as the arrow: an XML drawable, then one from the layout, then a
        // new grey ProgressDrawable.
        if (ta.hasValue(5)) {
            mProgressView.setImageDrawable(ta.getDrawable(5));
        } else if (mProgressView.getDrawable() == null){
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(17)) {
            // The size is set in raw pixels because getDimensionPixelSize has already converted
            // it, with 16dp as the fallback.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(17, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(9)) {
            // Calls super directly because this class's setPrimaryColors override would ignore the
            // call unless the spinner style is FixedBehind.
            super.setPrimaryColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            super.setAccentColor(ta.getColor(0, 0));
        }

        // Each text resolves in the same order: the XML attribute, then the non-null static
        // default, then the string resource.
        if (ta.hasValue(14)){
            pullingText = ta.getString(14);
        } else {
            pullingText = defaultPullingText != null ? defaultPullingText : context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(16)){
            releaseText = ta.getString(16);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(12)){
            loadingText = ta.getString(12);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(15)){
            refreshingText = ta.getString(15);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(11)){
            finishText = ta.getString(11);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(10)){
            failedText = ta.getString(10);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(13)){
            ta.getString(13);
        } else if (defaultNothingText == null) {
            context.getString(R.string.srl_footer_nothing);
        }

        // From here on ta is recycled and must not be read.
        ta.recycle();
        progressView.animate().setInterpolator(null);
        // The layout editor preview shows the loading look with the arrow hidden. At run time the
        // pulling look is shown with the spinner hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        ImageView arrowView = mArrowView;
        // While noMoreData is set, all state changes are dropped, so the title stays empty and the
        // arrow stays hidden.
        if (!noMoreData) {
            switch (newState) {
                case None:
                    // None has no break and runs on into PullUpToLoad. The arrow is made visible
                    // again and then receives the pulling text and the 180 degree rotation.
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    // Loading and LoadReleased share this branch, which hides the arrow while the
                    // loading text shows. States with no case here leave the views as they are.
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            // The base animator starts only while more data can still load, so the progress view
            // stays still once noMoreData is set.
            super.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public boolean setNoMoreData(boolean nothing) {
        // Acts only when the flag actually changes, so repeated calls with the same value leave
        // the views alone. The method returns true in every case.
        if (noMoreData != nothing) {
            noMoreData = nothing;
            View arrowView = mArrowView;
            if (nothing) {
                mTitleText.setText("");
                arrowView.setVisibility(GONE);
            } else {
                // Clearing the flag brings back the pulling text and shows the arrow again.
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns the delay from the base class, or 0 while noMoreData is set, in which case the
        // finish and failed texts are not shown.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(refreshLayout, success);
        }
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int ...colors) {
        // Colour changes from the refresh layout are applied only when the spinner style is
        // FixedBehind.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
