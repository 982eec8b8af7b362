/* Stand-in: the arrangements under project-style names; spacedBy hands on to a0.j_2. */
package app.ui;

public final class Arrangement {
    public static a0.h_2 spacedBy(float space) {
        return a0.j_2.g(space);
    }
}
