/* Stand-in: the alignment constants (Alignment.Companion) under the scrambled names. */
package n1;

public final class c_2 {
    // Start
    public static final h_2 n = new h_2(false);
    // CenterHorizontally
    public static final h_2 p = new h_2(true);
    // Top
    public static final i_2 k = new i_2(false);
    // CenterVertically
    public static final i_2 l = new i_2(true);
    // Center
    public static final j_2 e = new j_2(true);
}
