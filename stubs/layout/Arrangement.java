/* Stand-in: the arrangements under a project-style name. */
package layout;

public final class Arrangement {
    public static final a0.c_2 start = a0.j_2.a;
}
