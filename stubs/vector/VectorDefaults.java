/* Stand-in: the vector path defaults under a project-style name; the same value as z1.g0_2.a. */
package vector;

public final class VectorDefaults {
    public static final int FILL_TYPE = z1.g0_2.a;
}
