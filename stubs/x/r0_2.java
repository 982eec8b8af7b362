/* Stand-in: a scroll orientation (Orientation) under the scrambled name. */
package x;

public enum r0_2 {
    Vertical,
    Horizontal
}
