/* Stand-in: what an animated scroll step is given besides its scope, under the scrambled name (only checked for null). */
package x;

public final class i_2 {
}
