/* Stand-in: a resolved, final typeface under the scrambled name. */
package a3;

public final class u_2 {
    public final Object a;

    public u_2(Object typeface) {
        this.a = typeface;
    }
}
