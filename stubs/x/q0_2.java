/* Stand-in: androidx.core's WindowInsetsAnimationCompat.BoundsCompat under the scrambled name. */
package x;

public final class q0_2 {
    public final androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat bounds;

    public q0_2(androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.bounds = bounds;
    }
}
