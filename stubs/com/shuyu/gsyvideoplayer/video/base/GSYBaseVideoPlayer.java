// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
// The player keeps its source, title and play state and shows its cover and controls; it decodes no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected String mUrl, mTitle;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = orAdd(byName("thumb"), new FrameLayout(context), Gravity.FILL);
        mStartButton = orAdd(byName("start"), new ImageView(context), Gravity.CENTER);
        mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    /** The view of this id name in the player's layout. */
    protected <V extends View> V byName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected <V extends View> V orAdd(V found, V made, int gravity) {
        if (found != null) return found;
        addView(made, new LayoutParams(gravity == Gravity.FILL ? -1 : -2, gravity == Gravity.FILL ? -1 : -2, gravity));
        return made;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(-1, -1));
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) return;
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume(false);
        else startPlayLogic();
    }

    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        // onPrepared fires at once here, with no media loaded; in the library it follows the
        // player's asynchronous prepare.
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) ((ImageView) mStartButton).setImageResource(
                mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Always this here, since no full-window player exists; the library returns the full-window
     * player while one is shown.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() { return this; }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    /**
     * seek is ignored here; in the library, true seeks back to the saved position on resume.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() { setStateAndUi(CURRENT_STATE_NORMAL); }
}
