/* Stand-in: a font style value under the scrambled name. */
package a3;

public final class k {
    public final int a;

    public k(int value) {
        this.a = value;
    }
}
