/* Stand-in: the arrangements under project-style names; the same objects as a0.j_2's. */
package app.ui;

public final class Arrangement {
    public static final VerticalArrangement Top = a0.j_2.a;

    public static a0.h_2 spacedBy(float space) {
        return a0.j_2.g(space);
    }
}
