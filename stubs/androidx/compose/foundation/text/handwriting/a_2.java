/* Stand-in: the handwriting touch bounds under the scrambled name: a how far a text field's stylus area reaches out, in dp. */
package androidx.compose.foundation.text.handwriting;

public final class a_2 {
    public static final l2.n_2 a = new l2.n_2(10f, 40f, 10f, 40f);
}
