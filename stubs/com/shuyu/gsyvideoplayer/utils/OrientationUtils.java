// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity activity;

    /**
     * No orientation listener is started here, unlike the library, so the screen never turns by
     * itself.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) { this.activity = activity; }

    /** Turns a landscape screen back to portrait; returns how long the turn takes. */
    public int backToProtVideo() {
        if (activity == null || activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) return 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() { activity = null; }
}
