// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by Maven Central and the host has no video renderer; only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /**
     * The class is ignored here; the library creates its playback kernel from it.
     */
    public static void setPlayManager(Class<? extends IPlayerManager> manager) { }
}
