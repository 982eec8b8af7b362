/* Stand-in: Kotlin's Pair under the scrambled name (a first, b second); u6.y_2.J hands pairs on to Kotlin's mapOf. */
package t6;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
