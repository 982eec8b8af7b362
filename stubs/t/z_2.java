/* Stand-in: an infinitely repeated animation spec (InfiniteRepeatableSpec) under the scrambled name. */
package t;

public final class z_2 {
    public final Object animation;
    public final j0_2 repeatMode;
    public final long startOffset;

    public z_2(Object animation, j0_2 repeatMode, long startOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.startOffset = startOffset;
    }
}
