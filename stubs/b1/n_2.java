/* Stand-in: holder of the composer's empty-slot marker, what a remembered slot reads before its first write. */
package b1;

public final class n_2 {
    public static final b1_2 a = new b1_2();
}
