/* Stand-in: the toolkit's orientation under the scrambled name. */
package x;

public enum r0_2 {
    Vertical,
    Horizontal
}
