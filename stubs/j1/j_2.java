/* Stand-in: rememberComposableLambda under the scrambled name. */
package j1;

public final class j_2 {
    public static e_2 d(int key, Object lambda, b1.u_2 composer) {
        // Builds a new instance on every call, whereas rememberComposableLambda keeps one in the
        // composition and updates its lambda.
        return new e_2(key, lambda, true);
    }
}
