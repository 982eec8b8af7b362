/* Stand-in: a text alignment (TextAlign) under the scrambled name; 3 is centre. */
package h3;

public final class k {
    public final int a;

    public k(int value) {
        this.a = value;
    }
}
