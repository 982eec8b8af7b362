/* Stand-in: kotlinx-serialization-json's pool of char buffers for JSON text under the scrambled name. */
package g8;

public final class c_2 {
    public static final d_2 c = new d_2();
}
