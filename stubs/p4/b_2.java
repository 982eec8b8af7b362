/* Stand-in: a plain lock object (the view-model's closeables lock) under the scrambled name. */
package p4;

public final class b_2 {
}
