/* Stand-in: the content scales (ContentScale) under the scrambled name. */
package j2;

public final class i_2 {
    /**
     * A plain string here, not a ContentScale that computes a scale factor.
     */
    public static final Object a = "fit";
}
