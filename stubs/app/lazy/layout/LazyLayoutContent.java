/* Stand-in: the lazy layout (LazyLayout) under the name the lazy-layout code uses; the stand-in measures nothing, so it shows an empty column. */
package app.lazy.layout;

public final class LazyLayoutContent {
    public static void render(kotlin.jvm.functions.Function0 itemProvider, n1.r_2 modifier, LazyRequest prefetch, c0.p_2 measurePolicy, b1.u_2 composer,
            int changed) {
        composer.openNode(new standin.Node("column")).modify(modifier);
        composer.closeNode();
    }
}
