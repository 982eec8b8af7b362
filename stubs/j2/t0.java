/* Stand-in: a content scale's type (ContentScale) under the scrambled name (j2.i_2 is one). */
package j2;

public interface t0 {
}
