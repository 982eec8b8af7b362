/* Stand-in: keyboard actions (KeyboardActions) under the scrambled name; a is run for the IME action. */
package h0;

public final class v0 {
    public final g7.c_2 a;

    public v0(g7.c_2 onAction, int defaults) {
        this.a = onAction;
    }
}
