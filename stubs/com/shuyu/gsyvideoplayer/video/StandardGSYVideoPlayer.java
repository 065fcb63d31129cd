// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected TextView mTitleTextView;
    protected ImageView mBackButton, mFullscreenButton;

    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    protected void init(Context context) {
        super.init(context);
        mTitleTextView = orAdd(byName("title"), new TextView(context), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mBackButton = orAdd(byName("back"), new ImageView(context), Gravity.TOP | Gravity.START);
        mFullscreenButton = orAdd(byName("fullscreen"), new ImageView(context), Gravity.BOTTOM | Gravity.END);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mTitleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, title);
    }

    public TextView getTitleTextView() { return mTitleTextView; }

    public ImageView getBackButton() { return mBackButton; }

    public void setEnlargeImageRes(int res) {
        if (res != 0) mFullscreenButton.setImageResource(res);
    }

    /**
     * The image is dropped here; the library keeps it for the fullscreen button.
     */
    public void setShrinkImageRes(int res) { }
}
