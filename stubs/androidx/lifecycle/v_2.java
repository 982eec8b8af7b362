/* Stand-in: the value type of a linked lifecycle map entry, under the scrambled name. */
package androidx.lifecycle;

public interface v_2 {
}
