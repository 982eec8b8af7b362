/* Stand-in: TopAppBarDefaults under the scrambled name: the bar's height and its colours. */
package y0;

public final class q3_2 {
    public static final float a = 64f;
    public final long container;

    private q3_2(long container) {
        this.container = container;
    }

    /**
     * Ignores the composer and keeps only the container colour, while Material's top bar colours
     * also carry content colours.
     */
    public static q3_2 a(long containerColor, b1.u_2 composer) {
        return new q3_2(containerColor);
    }
}
