/* Stand-in: a mutable set of slot ids (MutableScatterSet) under the scrambled name. */
package q;

public final class w_2 {
}
