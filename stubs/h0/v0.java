/* Stand-in: keyboard actions (KeyboardActions) under the scrambled name; a is run for the IME action. */
package h0;

public final class v0 {
    public final kotlin.jvm.functions.Function1 a;

    /**
     * One callback serves every IME action, and defaults is ignored; KeyboardActions keeps a
     * separate callback for each action.
     */
    public v0(kotlin.jvm.functions.Function1 onAction, int defaults) {
        this.a = onAction;
    }
}
