/* Stand-in: the key type of a linked lifecycle map entry, under the scrambled name. */
package androidx.lifecycle;

public interface t_2 {
}
