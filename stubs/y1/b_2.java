/* Stand-in: a painter (Painter) under the scrambled name; y1.a_2 is one. */
package y1;

/**
 * Declares no members, unlike Painter, which has intrinsicSize and onDraw.
 */
public abstract class b_2 {
}
