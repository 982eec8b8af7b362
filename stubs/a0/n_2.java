/* Stand-in: the box's measure policy (maybeCachedBoxMeasurePolicy) under the scrambled name. */
package a0;

public final class n_2 {
    /**
     * propagateMinConstraints is ignored here, unlike Compose's box policy.
     */
    public static j2.n0_2 d(n1.j_2 alignment, boolean propagateMinConstraints) {
        return new j2.n0_2("box", 0f, alignment.centered);
    }
}
