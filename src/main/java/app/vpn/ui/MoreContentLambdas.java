package app.vpn.ui;

/** Two content lambdas of the settings screen that nothing shows; they draw nothing. */
public final class MoreContentLambdas implements g7.e_2 {
    public final int kind;

    public MoreContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return t6.w_2.a;
    }
}
