/* Stand-in: what a text field's input-session effect returns, under the scrambled name: nothing to dispose. */
package h0;

public final class e0_2 implements app.flow.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
