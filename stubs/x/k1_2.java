/* Stand-in: the scope a fling scrolls in, under the scrambled name (only passed on). */
package x;

public interface k1_2 {
}
