// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    /** Leaves a full-window player if one is shown; the stand-in plays only in place, so there is none. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
