/* Stand-in: the arrangements (Arrangement) under the scrambled names. */
package a0;

public final class j_2 {
    public static final c_2 a = new c_2();
    public static final c_2 c = new c_2();

    // spacedBy
    public static h_2 g(float space) {
        return new h_2(space);
    }
}
