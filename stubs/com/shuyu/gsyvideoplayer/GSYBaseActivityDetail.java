// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity implements VideoAllCallBack {
    protected boolean isPlay;
    protected boolean isPause;
    protected OrientationUtils orientationUtils;

    public void initVideo() {
        // Only the orientation helper is made here; the library's initVideo also wires the
        // player's fullscreen button to clickForFullScreen, which this stub never calls.
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
    }

    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        isPlay = true;
    }

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();
}
