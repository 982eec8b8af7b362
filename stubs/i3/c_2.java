/* Stand-in: the toolkit's density under the scrambled name: K rounds dp to pixels. */
package i3;

public interface c_2 {
    int K(float dp);
}
