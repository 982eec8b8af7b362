/*
 * Turns counts of bytes, bytes per second and milliseconds into short US-locale display strings.
 * Most results pass through wrapBidi, so the value sits between the two directional isolate
 * characters. The exception is formatLatency on negative input.
 */
package app.vpn.ui;

import java.util.Arrays;
import java.util.Locale;

public abstract class FormatUtils {
    // U+2066 (left-to-right isolate) and U+2069 (pop directional isolate) wrap every formatted value.
    public static final String LTR_MARK = String.valueOf((char) 8294);
    public static final String RTL_MARK = String.valueOf((char) 8297);

    public static String formatBytes(long j) {
        // Uses binary steps of 1024. For example, 1023 gives "1023 B", 1536 gives "1.5 KB", and
        // any value from 1073741824 up gets two decimals in GB.
        return wrapBidi(j < 1024 ? j + " B" : j < 1048576 ? String.format(Locale.US, "%.1f KB", Double.valueOf(j / 1024.0d)) : j < 1073741824 ? String.format(Locale.US, "%.1f MB", Double.valueOf(j / 1048576.0d)) : String.format(Locale.US, "%.2f GB", Double.valueOf(j / 1.073741824E9d)));
    }

    public static String formatBitrate(long j) {
        // Input is treated as bytes and multiplied by 8, then scaled in decimal steps of 1000. For
        // example, 1500 becomes 12000 bits and is shown as "12 Kbps".
        double d = j * 8.0d;
        return wrapBidi(d < 1000.0d ? String.format(Locale.US, "%.0f bps", Double.valueOf(d)) : d < 1000000.0d ? String.format(Locale.US, "%.0f Kbps", Double.valueOf(d / 1000.0d)) : String.format(Locale.US, "%.1f Mbps", Double.valueOf(d / 1000000.0d)));
    }

    public static String formatLatency(long j) {
        // Negative input gives a bare em dash, without the isolate marks.
        return j >= 0 ? wrapBidi(j + " ms") : "\u2014";
    }

    public static String formatDuration(long j) {
        // Milliseconds are truncated to whole seconds and negatives clamp to zero. For example,
        // 3725000 gives "1:02:05", while 125000 has no whole hour and gives "2:05".
        long j2 = j / 1000;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = j2 / 3600;
        long j4 = (j2 % 3600) / 60;
        long j5 = j2 % 60;
        return wrapBidi(j3 > 0 ? String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j3), Long.valueOf(j4), Long.valueOf(j5)}, 3)) : String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j5)}, 2)));
    }

    public static String wrapBidi(String str) {
        return a6.c_2.y(LTR_MARK, str, RTL_MARK);
    }
}
