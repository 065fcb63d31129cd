/*
 * Extends the GSY standard player to use its own layout, which contains an extra play/pause button
 * in the bottom-left corner. init finds that button and sends its clicks to the same
 * clickStartIcon action as the main start button. updateStartImage keeps the icons of both buttons
 * matched to mCurrentState.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selravia.outman.saas.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放器
 */
public class SelraviaGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * 左下角播放暂停按钮
     */
    protected ImageView leftBottomButton;

    public SelraviaGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SelraviaGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_selravia;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // start_left_bottom must exist in video_layout_selravia, or the listener call fails. Clicks
        // go to clickStartIcon.
        leftBottomButton = (ImageView) findViewById(R.id.start_left_bottom);
        leftBottomButton.setOnClickListener((v) -> {clickStartIcon();});
    }

    /**
     * 重写更新按钮图标方法
     */
    @Override
    protected void updateStartImage() {
        // Both icons update only when the main start button is an ImageView. State 2 sets the
        // playing pair, and 7 and every other state set the same play pair.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == 2) {
                imageView.setImageResource(R.mipmap.playing);
                leftBottomButton.setImageResource(R.mipmap.pause_left_bottom);
            } else if (mCurrentState == 7) {
                imageView.setImageResource(R.mipmap.play_pause);
                leftBottomButton.setImageResource(R.mipmap.play_left_bottom);
            } else {
                imageView.setImageResource(R.mipmap.play_pause);
                leftBottomButton.setImageResource(R.mipmap.play_left_bottom);
            }
        }
    }

}
