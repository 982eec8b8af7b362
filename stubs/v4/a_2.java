/* Stand-in: a fling's scrolling logic under the scrambled name: c scrolls a delta in a scope and returns how much was used; plain: the
 * stand-in has nothing to scroll, so none is. */
package v4;

public final class a_2 {
    public float c(x.k1_2 scope, float delta) {
        return 0f;
    }
}
