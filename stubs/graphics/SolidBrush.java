/* Stand-in: a solid-colour brush under a project-style name; one of u1.g0_2. */
package graphics;

public final class SolidBrush extends u1.g0_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
