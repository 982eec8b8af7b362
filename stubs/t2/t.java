/* Stand-in: the toolkit's semantics property keys under the scrambled name. */
package t2;

public final class t {
    /**
     * A bare Object, not a SemanticsPropertyKey as in the toolkit.
     */
    public static final Object e = new Object();
}
