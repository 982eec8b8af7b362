/* Stand-in: androidx.core's WindowInsetsAnimationCompat under the scrambled name: a.b() is its duration in ms. */
package y3;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class t0 {
    public final Impl a;

    public t0(WindowInsetsAnimationCompat animation) {
        this.a = new Impl(animation);
    }

    public static final class Impl {
        private final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        public long b() {
            return animation.getDurationMillis();
        }
    }
}
