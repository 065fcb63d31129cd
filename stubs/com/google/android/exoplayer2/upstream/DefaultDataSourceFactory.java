// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2): not served by Maven Central and the host has no media decoders; only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * Ignores both arguments, while ExoPlayer keeps them.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) { }
}
