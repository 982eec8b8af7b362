/*
 * Stand-in: androidx.core's WindowInsetsAnimationCompat.Callback under the scrambled name (dispatch mode; c prepare, e
 * start, d progress, a end: by default the insets and bounds pass through).
 */
package g8;

public class d_2 {
    public final int dispatchMode;

    public d_2(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void c() {
    }

    public x.q0_2 e(y3.t0 animation, x.q0_2 bounds) {
        return bounds;
    }

    public y3.k1_2 d(y3.k1_2 insets, java.util.List running) {
        return insets;
    }

    public void a(y3.t0 animation) {
    }
}
