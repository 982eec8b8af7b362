/* Stand-in: the toolkit's default text layout constraints (unbounded). */
package ui.layout;

public final class LayoutDefaults {
    public static final LayoutLimits standard = new LayoutLimits(Integer.MAX_VALUE, Integer.MAX_VALUE);
}
