// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int renderType;

    public static void setRenderType(int type) { renderType = type; }

    public static int getRenderType() { return renderType; }
}
