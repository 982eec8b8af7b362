/* Stand-in: rememberComposableLambda under a project-style name. */
package lambdas;

public final class ComposableLambdas {
    public static j1.e_2 remember(int key, Object lambda, b1.u_2 composer) {
        return j1.j_2.d(key, lambda, composer);
    }
}
