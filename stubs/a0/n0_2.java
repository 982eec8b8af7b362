/* Stand-in: the toolkit's small effect lambdas under the scrambled name; kind 13 is an infinite transition's animation entry
 * (the stand-in's transition runs no animations, so there is nothing to add or remove). */
package a0;

public final class n0_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public n0_2(int kind, Object transition, Object animation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (app.flow.DisposableEffectResult) () -> { };
    }
}
