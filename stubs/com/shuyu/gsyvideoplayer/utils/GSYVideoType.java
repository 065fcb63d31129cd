// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /**
     * Ignored here; the library keeps this type to choose the view that video is rendered into.
     */
    public static void setRenderType(int type) { }
}
