// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2): not served by Maven Central and the host has no media decoders; only the members this app calls.
package com.google.android.exoplayer2;

/**
 * hasPlayedAdGroup always answers false in this stub, unlike ExoPlayer, which reads it from the
 * period's ad playback state.
 */
public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override public int getWindowCount() { return 0; }
        @Override public Window getWindow(int windowIndex, Window window) { throw new IndexOutOfBoundsException(); }
        @Override public Period getPeriod(int periodIndex, Period period) { throw new IndexOutOfBoundsException(); }
    };

    public static final class Window {
        public long durationUs = C.TIME_UNSET;
        public int firstPeriodIndex, lastPeriodIndex;

        public long getDurationMs() { return C.usToMs(durationUs); }
    }

    public static final class Period {
        public long durationUs = C.TIME_UNSET;
        long positionInWindowUs;
        long[] adGroupTimesUs = new long[0];

        public int getAdGroupCount() { return adGroupTimesUs.length; }
        public long getAdGroupTimeUs(int adGroupIndex) { return adGroupTimesUs[adGroupIndex]; }
        public long getPositionInWindowUs() { return positionInWindowUs; }
        public boolean hasPlayedAdGroup(int adGroupIndex) { return false; }
    }

    public final boolean isEmpty() { return getWindowCount() == 0; }
    public abstract int getWindowCount();
    public abstract Window getWindow(int windowIndex, Window window);
    public abstract Period getPeriod(int periodIndex, Period period);

    /** One window made of one period of the given length, as a single progressive source gives. */
    static Timeline single(long durationUs) {
        return new Timeline() {
            @Override public int getWindowCount() { return 1; }
            @Override public Window getWindow(int i, Window w) {
                w.durationUs = durationUs; w.firstPeriodIndex = w.lastPeriodIndex = 0; return w;
            }
            @Override public Period getPeriod(int i, Period p) {
                p.durationUs = durationUs; p.positionInWindowUs = 0; p.adGroupTimesUs = new long[0]; return p;
            }
        };
    }
}
