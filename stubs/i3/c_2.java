/* Stand-in: the toolkit's density under the scrambled name. */
package i3;

public interface c_2 {
}
