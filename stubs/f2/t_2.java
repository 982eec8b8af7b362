/* Stand-in: a pointer's id (PointerId) under the scrambled name: d whether two ids are the same pointer. */
package f2;

public final class t_2 {
    public static boolean d(long a, long b) {
        return a == b;
    }
}
