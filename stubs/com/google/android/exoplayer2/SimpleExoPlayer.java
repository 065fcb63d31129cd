// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2): not served by Maven Central and the host has no media decoders; only the members this app calls.
// It decodes nothing: it keeps the source, play/pause state and a position that runs with the clock
// while playing, takes the duration of local files from MediaMetadataRetriever, and calls back its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Position is baseMs plus the clock time since since while play-when-ready and READY, capped at
 * the duration; each state or play change re-bases it, and a main-thread callback moves to ENDED
 * when time runs out.
 */
public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = () -> { this.baseMs = this.durationMs; setState(STATE_ENDED); };
    private Timeline timeline = Timeline.EMPTY;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long baseMs, since, durationMs = C.TIME_UNSET;

    public static final class Builder {
        /**
         * The context is ignored here, unlike ExoPlayer, which uses it to build its renderers.
         */
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() { return new SimpleExoPlayer(); }
    }

    public void prepare(MediaSource mediaSource) {
        Uri uri = mediaSource instanceof ProgressiveMediaSource ? ((ProgressiveMediaSource) mediaSource).getUri() : null;
        baseMs = 0;
        since = SystemClock.elapsedRealtime();
        durationMs = probeDurationMs(uri);
        timeline = durationMs == C.TIME_UNSET ? Timeline.EMPTY : Timeline.single(C.msToUs(durationMs));
        for (EventListener l : listeners) l.onLoadingChanged(true);
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        setState(uri == null ? STATE_IDLE : STATE_READY);
        for (EventListener l : listeners) l.onLoadingChanged(false);
    }

    private long probeDurationMs(Uri uri) {
        if (uri == null || (uri.getScheme() != null && !"file".equals(uri.getScheme()))) return C.TIME_UNSET;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(uri.getPath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? C.TIME_UNSET : Long.parseLong(d);
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }

    private boolean running() { return playWhenReady && state == STATE_READY; }

    private void setState(int s) {
        if (s == state) return;
        baseMs = getCurrentPosition();
        since = SystemClock.elapsedRealtime();
        state = s;
        schedule();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (running() && durationMs != C.TIME_UNSET) handler.postDelayed(end, Math.max(0, durationMs - getCurrentPosition()));
    }

    public void addListener(EventListener listener) { listeners.add(listener); }

    public int getPlaybackState() { return state; }

    @Override public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) return;
        baseMs = getCurrentPosition();
        since = SystemClock.elapsedRealtime();
        playWhenReady = play;
        schedule();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    public boolean getPlayWhenReady() { return playWhenReady; }

    /**
     * windowIndex is ignored, unlike ExoPlayer, which throws for an index outside the timeline.
     */
    @Override public void seekTo(int windowIndex, long positionMs) {
        baseMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        since = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED) setState(STATE_READY); else schedule();
        for (EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        for (EventListener l : listeners) l.onSeekProcessed();
    }

    public PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }

    public void stop() {
        baseMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    public Timeline getCurrentTimeline() { return timeline; }

    public int getCurrentWindowIndex() { return 0; }

    public long getCurrentPosition() {
        long p = baseMs + (running() ? SystemClock.elapsedRealtime() - since : 0);
        return durationMs == C.TIME_UNSET ? p : Math.min(p, durationMs);
    }

    /**
     * Reports the whole duration as buffered, unlike ExoPlayer, which reports how far loading has
     * reached.
     */
    public long getBufferedPosition() { return durationMs == C.TIME_UNSET ? getCurrentPosition() : durationMs; }
}
