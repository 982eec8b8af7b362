/* Stand-in: the toolkit's scroll helpers under the scrambled name: a whether a delta is too small to scroll by (under half a pixel). */
package x;

public final class k0_2 {
    public static boolean a(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
