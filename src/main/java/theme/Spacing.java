/*
 * Gap sizes in dp on a four dp step. iconGap and itemGap equal medium but can change
 * independently.
 */
package theme;

/** The gaps between the app's items and sections, in dp. */
public final class Spacing {
    public static final float small = 4f;
    public static final float medium = 8f;
    public static final float iconGap = 8f;
    public static final float itemGap = 8f;
    public static final float sectionGap = 16f;
}
