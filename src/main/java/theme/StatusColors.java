/*
 * Each level's colours are read when the object is constructed. The first level takes the theme's
 * variant surface pair, and the other levels take fixed ARGB values through Theme.pick.
 */
package theme;

import standin.Theme;

/** Content and container colours of the four status levels (idle, warning, good, bad). */
public final class StatusColors {
    public final long firstContent = Theme.onSurfaceVariant();
    public final long firstContainer = Theme.surfaceVariant();
    /**
     * Each content colour's second value repeats its container's first.
     */
    public final long secondContent = Theme.pick(0xFF2B1700, 0xFFFFDDB8);
    public final long secondContainer = Theme.pick(0xFFFFDDB8, 0xFF693C00);
    public final long thirdContent = Theme.pick(0xFF00210B, 0xFFA6F5B4);
    public final long thirdContainer = Theme.pick(0xFFA6F5B4, 0xFF00531F);
    public final long fourthContent = Theme.pick(0xFF410002, 0xFFFFDAD6);
    public final long fourthContainer = Theme.pick(0xFFFFDAD6, 0xFF93000A);
}
