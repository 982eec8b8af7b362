/* Stand-in: the colour scheme under project-style names. */
package material;

public class ColorScheme {
    public final long secondaryTextColor = standin.Theme.onSurfaceVariant();
}
