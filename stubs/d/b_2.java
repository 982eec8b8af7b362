/* Stand-in: what a DisposableEffect body returns, under the scrambled name; kind 3 takes a lazy layout's prefetch task off its request. */
package d;

public final class b_2 implements app.flow.DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        ((app.lazy.layout.LazyRequest) owner).task = null;
    }
}
