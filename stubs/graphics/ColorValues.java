/* Stand-in: the colour constants under a project-style name; the same values as u1.o_2's. */
package graphics;

public final class ColorValues {
    public static final long BLACK = u1.o_2.b;
}
