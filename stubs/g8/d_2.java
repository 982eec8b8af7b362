/*
 * Stand-in: a scrambled name the code uses in two roles: a pool of char buffers (kotlinx-serialization-json's; a the chars
 * held, b the buffers) and androidx.core's WindowInsetsAnimationCompat.Callback (dispatch mode; c prepare, e start, d
 * progress, a end: by default the insets and bounds pass through).
 */
package g8;

public class d_2 {
    public int a;
    public final kotlin.collections.ArrayDeque b = new kotlin.collections.ArrayDeque();
    public final int dispatchMode;

    public d_2() {
        this(0);
    }

    public d_2(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void c() {
    }

    public x.q0_2 e(y3.t0 animation, x.q0_2 bounds) {
        return bounds;
    }

    /**
     * androidx.core leaves onProgress abstract; here it returns the insets unchanged.
     */
    public y3.k1_2 d(y3.k1_2 insets, java.util.List running) {
        return insets;
    }

    public void a(y3.t0 animation) {
    }
}
