// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2): not served by Maven Central and the host has no media decoders; only the members this app calls.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    /**
     * Only stores the sources, while ExoPlayer also rebuilds the playing timeline.
     */
    public synchronized void addMediaSources(Collection<MediaSource> mediaSources) { sources.addAll(mediaSources); }
}
