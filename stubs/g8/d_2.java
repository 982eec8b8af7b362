/* Stand-in: a pool of char buffers (kotlinx-serialization-json's) under the scrambled name: a the chars held, b the buffers. */
package g8;

public class d_2 {
    public int a;
    public final u6.k b = new u6.k();
}
