// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2): not served by Maven Central and the host has no media decoders; only the members this app calls.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.C;
import java.util.Formatter;

public final class Util {
    public static String getStringForTime(StringBuilder builder, Formatter formatter, long timeMs) {
        if (timeMs == C.TIME_UNSET) timeMs = 0;
        long total = (timeMs + 500) / 1000, s = total % 60, m = total / 60 % 60, h = total / 3600;
        builder.setLength(0);
        return (h > 0 ? formatter.format("%d:%02d:%02d", h, m, s) : formatter.format("%02d:%02d", m, s)).toString();
    }
}
