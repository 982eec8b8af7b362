/* Stand-in: the circle shape (CircleShape) under the scrambled name; the host draws no shapes. */
package g0;

public final class e_2 {
    public static final Object a = "circle";
}
