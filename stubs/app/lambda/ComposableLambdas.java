/* Stand-in: rememberComposableLambda under a project-style name. */
package app.lambda;

public final class ComposableLambdas {
    public static j1.e_2 composableLambda(int key, Object lambda, app.flow.Composer composer) {
        return j1.j_2.d(key, lambda, composer);
    }
}
