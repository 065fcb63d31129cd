/*
 * Drives one ExoPlayer instance for a single progressive media URL and reports playback progress
 * to a listener. The constructor builds the player, handler, formatter and scratch Timeline
 * objects. setMediaUrl prepares a source, resume and pause toggle play-when-ready, seekTo maps a
 * position onto a timeline window, and stop releases the player. Progress comes from
 * progressUpdater, a Runnable posted on the handler when loading starts or a seek is not
 * dispatched, which reposts itself while the player is neither idle nor ended. The playerId stored
 * by resume tags every listener callback.
 */
package com.selravia.core.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class PlaybackController {

    Handler handler;
    /**
     * Id last passed to resume and attached to every listener callback; it is 0 until resume is
     * first called.
     */
    private int playerId;

    /**
     * Reads position, buffered position and duration from the player, pushes them to the listener
     * as text and milliseconds, then schedules its own next run.
     */
    Runnable progressUpdater = new Runnable() {


        @Override
        public void run() {
            long positionMs;
            long durationMs = 0;
            long bufferedPositionMs;
            // 当前 window 在进度条上的起始偏移
            long windowOffsetMs = 0;
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                long periodStartMs = 0;
                int windowIndex = player.getCurrentWindowIndex();
                // First and last index are both the current window, so the outer loop runs exactly
                // once over that window.
                int firstPeriodIndex = windowIndex;
                int lastPeriodIndex = windowIndex;

                int adGroupCount = 0;
                for (int i = firstPeriodIndex; i <= lastPeriodIndex; i++) {
                    if (i == windowIndex) {
                        // The loop starts at the current window while periodStartMs is still 0, so
                        // the offset recorded here is always 0.
                        windowOffsetMs = C.usToMs(periodStartMs);
                    }
                    timeline.getWindow(i, window);
                    // This constant is ExoPlayer's C.TIME_UNSET; a window of unknown length has no
                    // positions to place ad markers on, so collection stops.
                    if (window.durationUs == -9223372036854775807L) {
                        break;
                    }
                    for (int j = window.firstPeriodIndex; j <= window.lastPeriodIndex; j++) {
                        timeline.getPeriod(j, period);
                        int adGroupCount1 = period.getAdGroupCount();
                        for (int adGroupIndex = 0; adGroupIndex < adGroupCount1; adGroupIndex++) {
                            long adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex);
                            // Long.MIN_VALUE marks a postroll group; it is placed at the period's
                            // end when that end is known.
                            if (adGroupTimeUs == Long.MIN_VALUE) {
                                if (period.durationUs == -9223372036854775807L) {
                                    // If we have a postroll ad, we can't report its position. Skip it.
                                    continue;
                                }
                                adGroupTimeUs = period.durationUs;
                            }
                            // This is the ad group's position inside the window (its time in the
                            // period plus the period's offset in the window). For example, an ad
                            // at 30 s in a period at offset 0 within a 180 s window is kept and
                            // stored as 30000 ms.
                            long adGroupDurationUs = adGroupTimeUs + period.getPositionInWindowUs();
                            if (adGroupDurationUs >= 0 && adGroupDurationUs <= window.durationUs) {
                                // Arrays grow by doubling (0, 1, 2, 4, ...) so both stay the same
                                // length and always have room for the next marker.
                                if (adGroupCount == periodStartsMs.length) {
                                    int newLength = periodStartsMs.length == 0 ? 1 : periodStartsMs.length * 2;
                                    periodStartsMs = Arrays.copyOf(periodStartsMs, newLength);
                                    periodEnabled = Arrays.copyOf(periodEnabled, newLength);
                                }

                                periodStartsMs[adGroupCount] = C.usToMs(periodStartMs + adGroupDurationUs);
                                periodEnabled[adGroupCount] = period.hasPlayedAdGroup(adGroupIndex);
                                adGroupCount++;
                            }
                        }
                    }

                    periodStartMs += window.durationUs;
                }
            }

            // Uses the window last filled in the loop above; the timeline is not re-read here.
            durationMs = C.usToMs(window.durationUs);
            positionMs = windowOffsetMs;
            positionMs += player.getCurrentPosition();
            bufferedPositionMs = windowOffsetMs;
            bufferedPositionMs += player.getBufferedPosition();

            if (listener != null) {
                listener.onPositionTextChanged(playerId, Util.getStringForTime(builder, formatter, positionMs) + "");
                listener.onDurationTextChanged(playerId, Util.getStringForTime(builder, formatter, durationMs) + "");
                listener.onBufferedPositionChanged(playerId, bufferedPositionMs);
                listener.onPositionChanged(playerId, positionMs);
                listener.onDurationChanged(playerId, durationMs);
            }
            // Drops any pending copy before reposting, so runs triggered from onLoadingChanged and
            // seekTo do not stack into several parallel loops.
            handler.removeCallbacks(PlaybackController.this.progressUpdater);

            // 1 = idle, 3 = ready, 4 = ended
            int state = (player == null) ? 1 : player.getPlaybackState();
            if (state != 1 && state != 4) {
                long delayMs;
                // Only a ready player that wants to play gets the fine-grained schedule; paused or
                // buffering players poll once a second.
                if (player.getPlayWhenReady() && state == 3) {
                    float playbackSpeed = player.getPlaybackParameters().speed;

                    if (!(playbackSpeed <= 0.1f)) {
                        if (playbackSpeed <= 5.0f) {
                            // Aims the next run just after the next whole media second. At speed 1
                            // and position 2300 ms the step is 1000 and the delay is 700 ms. At
                            // speed 0.5 the step is 500 and 2300 % 500 = 300, giving 200 ms, which
                            // becomes 400 ms of real time after the speed division.
                            long mediaTimeUpdateTimeMs =
                                    1000 / Math.max(1, Math.round(1 / playbackSpeed));
                            delayMs = mediaTimeUpdateTimeMs - (positionMs % mediaTimeUpdateTimeMs);
                            // A delay under a fifth of the step is pushed one step further, so the
                            // loop never fires in rapid bursts near a boundary.
                            if (delayMs < mediaTimeUpdateTimeMs / 5) {
                                delayMs += mediaTimeUpdateTimeMs;
                            }
                            if (playbackSpeed != 1) {
                                // Converts media time to wall-clock time; at speed 2 a 700 ms
                                // media delay becomes 350 ms.
                                delayMs = (long) (delayMs / playbackSpeed);
                            }

                            Log.e("www", "playBackSpeed<=5:" + delayMs);
                        } else {
                            delayMs = 200;
                        }
                    } else {
                        delayMs = 1000;
                    }
                } else {
                    delayMs = 1000;
                }
                handler.postDelayed(this, delayMs);
            } else {
                // Idle or ended ends the loop without reposting and reports that playback is no
                // longer running.
                if (listener != null) {
                    listener.onPlayingChanged(playerId, false);
                }
            }
        }
    };

    private SimpleExoPlayer player;
    /**
     * Window-relative ad group positions in ms, filled by progressUpdater; periodEnabled at the
     * same index tells whether that group has been played.
     */
    private long[] periodStartsMs;
    private boolean[] periodEnabled;
    private Formatter formatter;
    private StringBuilder builder;
    /**
     * Starts empty and is only handed to the ConcatenatingMediaSource built in initialize;
     * playback itself uses the source from setMediaUrl.
     */
    List<MediaSource> mediaSources = new ArrayList<>();
    private Timeline.Window window;
    private Timeline.Period period;
    private Context context;
    private DefaultDataSourceFactory mediaSourceFactory;
    private DefaultControlDispatcher seekHelper;
    /**
     * Remembered so setMediaUrl can skip a repeated URL and resume can re-prepare an idle player.
     */
    private String mediaUrl;
    private PlaybackListener listener;

    public PlaybackController(Context context) {
        this.context = context;
        initialize();
    }

    private void initialize() {
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so the controller must
            // be built on a thread that has one, normally the main thread.
            handler = new Handler();
        }
        builder = new StringBuilder();
        // The formatter writes into builder; Util.getStringForTime reuses both to produce the
        // position and duration text.
        formatter = new Formatter(builder, Locale.getDefault());

        periodStartsMs = new long[0];
        periodEnabled = new boolean[0];
        seekHelper = new DefaultControlDispatcher();
        period = new Timeline.Period();
        window = new Timeline.Window();

        player = new SimpleExoPlayer.Builder(context).build();
        // The second argument is the user-agent string sent with HTTP requests.
        mediaSourceFactory = new DefaultDataSourceFactory(context, "audio/mpeg");
        ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
        mediaSource.addMediaSources(mediaSources);
        // Keeps playback paused after prepare until resume is called.
        player.setPlayWhenReady(false);

        addPlayerListener();
    }

    private void addPlayerListener() {
        player.addListener(new Player.EventListener() {

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Each start of loading restarts the progress loop; the loop stops by itself once
                // the player is idle or ended.
                if (isLoading) {
                    handler.post(progressUpdater);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }
        });
    }

    public void pause() {
        if (seekHelper != null && player != null) {
            // The dispatcher calls setPlayWhenReady on the player; the listener is told before the
            // player actually changes state.
            seekHelper.dispatchSetPlayWhenReady(player, false);
            if (listener != null) {
                listener.onPlayingChanged(playerId, false);
            }
        }
    }


    /**
     * A null url throws NullPointerException here.
     */
    public void setMediaUrl(String url) {
        // Repeating the current URL returns early, so the player is not prepared again and keeps
        // its position.
        if (url.equals(mediaUrl)) return;
        ProgressiveMediaSource.Factory ex = new ProgressiveMediaSource.Factory(mediaSourceFactory);

        mediaUrl = url;
        // prepare replaces whatever was loaded before; playWhenReady is untouched, so a playing
        // controller continues with the new media.
        ProgressiveMediaSource exm = ex.createMediaSource(Uri.parse(mediaUrl));
        if (player != null) {
            player.prepare(exm);
        }


    }

    /**
     * 播放
     */
    public void resume(int playerId) {
        this.playerId = playerId;
        if (seekHelper != null) {
            if (player != null) {
                // 1 = idle, 4 = ended
                if (player.getPlaybackState() == 1) {
                    if (mediaUrl != null) {
                        // An idle player, for example one that has never been prepared, is
                        // prepared again from the remembered URL; with no URL it stays idle.
                        player.prepare(new ProgressiveMediaSource.Factory(mediaSourceFactory).createMediaSource(Uri.parse(mediaUrl)));
                    }
                } else if (player.getPlaybackState() == 4) {
                    // Seeking with C.TIME_UNSET moves to the window's default position, so ended
                    // media starts again from its beginning.
                    seekHelper.dispatchSeekTo(player, (player.getCurrentWindowIndex()), -9223372036854775807L);
                }
                seekHelper.dispatchSetPlayWhenReady(player, true);
                if (listener != null) {
                    listener.onPlayingChanged(playerId, true);
                }
            }
        }
    }

    /**
     * 停止并释放播放器，之后不能再播放（唯一调用处是页面的 onDestroy）
     */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * 查询多久进度条 这里只查询所有window 不会查询 ad
     */
    public void seekTo(long positionMs) {
        Timeline timeline = player.getCurrentTimeline();
        int windowIndex;
        if (!timeline.isEmpty()) {
            windowIndex = 0;
            int windowCount = timeline.getWindowCount();
            while (true) {
                long windowDurationMs =
                        timeline
                                .getWindow(windowIndex, window)
                                .getDurationMs();
                if (positionMs < windowDurationMs) {
                    break;
                } else if (windowIndex == windowCount - 1) {
                    positionMs = windowDurationMs;
                    break;
                }
                positionMs -= windowDurationMs;
                windowIndex++;
            }
        } else {
            // Timeline is not yet ready.
            windowIndex = player.getCurrentWindowIndex();
        }
        boolean dispatched = seekHelper.dispatchSeekTo(player, windowIndex, positionMs);
        // When the seek was not dispatched, the updater is posted so the shown progress is
        // refreshed from the unchanged player position.
        if (dispatched) {

        } else {
            handler.post(progressUpdater);
        }
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Receives progress and play-state updates, each tagged with the id last passed to resume.
     */
    public interface PlaybackListener {
        void onPositionTextChanged(int playerId, String text);

        void onDurationTextChanged(int playerId, String text);

        void onBufferedPositionChanged(int playerId, long position);

        void onPlayingChanged(int playerId, boolean isPlaying);

        void onPositionChanged(int playerId, long position);

        /**
         * Carries the duration in milliseconds despite the parameter name.
         */
        void onDurationChanged(int playerId, long position);
    }
}
