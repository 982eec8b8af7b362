/* Stand-in: the density scope (Density) under the scrambled name. */
package i3;

public interface c_2 {
}
