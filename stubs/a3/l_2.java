/* Stand-in: a font synthesis value under the scrambled name. */
package a3;

public final class l_2 {
    public final int a;

    public l_2(int value) {
        this.a = value;
    }
}
