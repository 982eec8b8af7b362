/*
 * Stand-in: the app's theme values (light or dark from the app's ThemeMode) that the toolkit's
 * composition locals hand out by default. Colours are packed as the toolkit packs them: ARGB in
 * the upper 32 bits.
 */
package standin;

public final class Theme {
    public static boolean dark;

    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long packed) {
        return (int) (packed >>> 32);
    }

    /** Whether a packed colour is set (0 and the toolkit's Unspecified, 16, are not). */
    public static boolean isSet(long packed) {
        // 0 also counts as unset, although the toolkit packs Color.Transparent as 0, so a
        // transparent colour here falls back to the default.
        return packed != 0L && packed != 16L;
    }

    public static long pick(int light, int darkArgb) {
        return color(dark ? darkArgb : light);
    }

    public static long background() {
        return pick(0xFFF8F9FF, 0xFF121318);
    }

    public static long onSurface() {
        return pick(0xFF1A1B20, 0xFFE3E2E9);
    }

    public static long onSurfaceVariant() {
        return pick(0xFF44474F, 0xFFC5C6D0);
    }

    public static long surfaceVariant() {
        return pick(0xFFE1E2EC, 0xFF2A2C33);
    }

    public static long primary() {
        return pick(0xFF3A5BA9, 0xFFB1C5FF);
    }

    public static long onPrimary() {
        return pick(0xFFFFFFFF, 0xFF002C71);
    }

    public static long primaryContainer() {
        return pick(0xFFD9E2FF, 0xFF21428F);
    }

    public static long error() {
        return pick(0xFFBA1A1A, 0xFFFFB4AB);
    }

    public static long warning() {
        return pick(0xFF8A5300, 0xFFFFB868);
    }

    public static long success() {
        return pick(0xFF1E6B30, 0xFF8AD89A);
    }
}
