/* Stand-in: the composer's empty-slot marker under a project-style name. */
package runtime;

public final class Slots {
    public static final b1.b1_2 empty = b1.n_2.a;
}
