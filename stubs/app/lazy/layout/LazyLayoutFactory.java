/* Stand-in: a lazy layout's item content factory; provider gives its current item provider. */
package app.lazy.layout;

public final class LazyLayoutFactory {
    public final kotlin.jvm.functions.Function0 provider;

    public LazyLayoutFactory(kotlin.jvm.functions.Function0 provider) {
        this.provider = provider;
    }
}
