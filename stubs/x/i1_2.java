/* Stand-in: the scope a scroll runs in (ScrollScope) under the scrambled name: a scrolls by a delta and returns how much it used;
 * x.ScrollScope is one. */
package x;

public interface i1_2 {
    float a(float delta);
}
