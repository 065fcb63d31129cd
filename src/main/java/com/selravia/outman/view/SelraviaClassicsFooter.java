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
import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.b;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.a;

/**
 * Footer that inflates its own layout but reads its settings from the library's ClassicsFooter
 * styleable. While noMoreData is true, state changes, the forwarded b call and finish text are all
 * ignored.
 */
public class SelraviaClassicsFooter extends InternalClassics<ClassicsFooter> implements f_2 {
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
    protected boolean noMoreData = false;

    public SelraviaClassicsFooter(Context context) {
        this(context, null);
    }

    public SelraviaClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout must be inflated before the lookups below. The arrow, progress and title ids
        // must exist in srl_classics_footer, or the casts and later calls fail.
        View.inflate(context,R.layout.srl_classics_footer, this);
        ImageView arrowView = (ImageView) findViewById(R.id.srl_classics_arrow);
        ImageView progressView = (ImageView) findViewById(R.id.srl_classics_progress);
        // d, e and f keep the title, arrow and progress views for the callbacks further down.
        d = (TextView) findViewById(R.id.srl_classics_title);
        e = arrowView;
        f = progressView;

        // attribute indexes of the library's ClassicsFooter styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // One attribute sets the right margin of both icons, so they always stay aligned.
        lpProgress.rightMargin = lpArrow.rightMargin = ta.getDimensionPixelSize(4, com.scwang.smartrefresh.layout.c.b.d(20));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after 3 and 6, so when set it overrides the size of both icons. When it
        // is absent, the earlier per-icon sizes stay.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        // m keeps its current value when index 8 is not set.
        m = ta.getInt(8, m);
        // The int at index 1 selects an entry of b.g and must be a valid index into it. When
        // unset, the current b_3.a is used, so b_3 stays unchanged.
        b_3 = com.scwang.smartrefresh.layout.constant.b.g[ta.getInt(1, b_3.a)];
        // An explicit drawable wins and one already set by the layout is kept. Only when neither
        // exists is a new a created, tinted grey and held in h.
        if (ta.hasValue(2)) {
            e.setImageDrawable(ta.getDrawable(2));
        } else if (e.getDrawable() == null){
            h = new a();
            h.a(0xff666666);
            e.setImageDrawable(h);
        }

        if (ta.hasValue(5)) {
            f.setImageDrawable(ta.getDrawable(5));
        } else if (f.getDrawable() == null){
            i = new com.scwang.smartrefresh.layout.internal.c_2();
            i.a(0xff666666);
            f.setImageDrawable(i);
        }

        if (ta.hasValue(17)) {
            d.setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(17, com.scwang.smartrefresh.layout.c.b.d(16)));
        }
        if (ta.hasValue(9)) {
            super.u(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            super.t(ta.getColor(0, 0));
        }

        // Each text is taken from the XML attribute first, then the static default, then the
        // string resource. Static defaults are read only here, so changing them affects only
        // footers created later.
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

        // All reads from ta must happen above; it is invalid once recycled.
        ta.recycle();
        progressView.animate().setInterpolator(null);
        // In the layout preview the loading text shows with the arrow hidden. At runtime the
        // pulling text shows with the progress icon hidden.
        d.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public void a(j refreshLayout, RefreshState oldState, RefreshState newState) {
        ImageView arrowView = e;
        if (!noMoreData) {
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                // None falls through to here on purpose. Returning to None re-shows the arrow and
                // also resets the text and the 180 degree rotation.
                case PullUpToLoad:
                    d.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    d.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    d.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    d.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public void b(j refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            super.b(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public boolean d(boolean nothing) {
        if (noMoreData != nothing) {
            noMoreData = nothing;
            View arrowView = e;
            if (nothing) {
                d.setText("");
                arrowView.setVisibility(GONE);
            } else {
                d.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int h(j refreshLayout, boolean success) {
        if (!noMoreData) {
            d.setText(success ? finishText : failedText);
            return super.h(refreshLayout, success);
        }
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int ...colors) {
        if (b_3 == com.scwang.smartrefresh.layout.constant.b.d) {
            super.setPrimaryColors(colors);
        }
    }
}
