// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2): not served by Maven Central and the host has no media decoders; only the members this app calls.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher {
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }
}
