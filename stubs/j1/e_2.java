/*
 * Stand-in: a composable lambda (ComposableLambda) under the scrambled name. It runs the wrapped
 * function in a group of its own key, whatever the function's arity or naming (Kotlin or
 * project function types).
 */
package j1;

public final class e_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4, app.lambda.ComposableFunction, compose.content.ComposableContent {
    public final int key;
    public Object lambda;
    public final boolean tracked;

    public e_2(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        b1.u_2 c = (b1.u_2) composer;
        // Each invoke opens a plain group and passes changed on untouched, and tracked is never
        // read; Compose's ComposableLambdaImpl opens a restart group, records the read and adds
        // its own changed bits.
        c.startGroup(key);
        try {
            return ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        b1.u_2 c = (b1.u_2) composer;
        c.startGroup(key);
        try {
            return ((kotlin.jvm.functions.Function3) lambda).invoke(scope, composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        b1.u_2 c = (b1.u_2) composer;
        c.startGroup(key);
        try {
            return ((kotlin.jvm.functions.Function4) lambda).invoke(first, second, composer, changed);
        } finally {
            c.endGroup();
        }
    }
}
