// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    protected String mUrl, mVideoTitle;
    protected View mThumbImageView;
    protected boolean mCacheWithPlay;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }
    public GSYVideoOptionBuilder setThumbImageView(View view) { mThumbImageView = view; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean v) { mCacheWithPlay = v; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { mVideoTitle = title; return this; }
    /**
     * These six setters drop their value here; the library's builder keeps each one and applies it
     * to the player in build.
     */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean v) { return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean v) { return this; }
    public GSYVideoOptionBuilder setLockLand(boolean v) { return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean v) { return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean v) { return this; }
    public GSYVideoOptionBuilder setSeekRatio(float v) { return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack cb) { mVideoAllCallBack = cb; return this; }

    public void build(GSYBaseVideoPlayer player) {
        if (mThumbImageView != null) player.setThumbImageView(mThumbImageView);
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
