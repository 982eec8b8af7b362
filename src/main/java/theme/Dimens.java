/*
 * Fixed spacing constants in dp. Several share a number but are separate fields, so changing one
 * leaves the others alone.
 */
package theme;

/** The app's dimensions in dp. */
public final class Dimens {
    public static final float screenPadding = 16f;
    public static final float screenHorizontal = 16f;
    public static final float screenVertical = 12f;
    public static final float gap = 12f;
    public static final float spacing = 8f;
    public static final float spacingSmall = 8f;
    public static final float sectionSpacing = 20f;
    public static final float sectionPadding = 48f;
    public static final float rowSpacing = 12f;
    /**
     * Twice Spacing.iconGap, which is 8.
     */
    public static final float iconGap = 16f;
    public static final float textGap = 6f;
    public static final float spacerMedium = 16f;
    public static final float spacerLarge = 24f;
    /**
     * Small and Medium match spacing and gap in value only.
     */
    public static final float Small = 8f;
    public static final float Medium = 12f;
}
