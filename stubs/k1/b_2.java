/* Stand-in: the saver scope (SaverScope) under the scrambled name. */
package k1;

public interface b_2 {
}
