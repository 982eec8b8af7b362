/* Stand-in: the shapes (Shapes) under the scrambled names; the host draws no shapes. */
package y0;

public final class x2_2 {
    public final Object c = "small";
    public final Object d = "medium";
}
