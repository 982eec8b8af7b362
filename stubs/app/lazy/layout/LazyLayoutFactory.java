/* Stand-in: a lazy layout's item content factory; provider gives its current item provider. */
package app.lazy.layout;

public final class LazyLayoutFactory {
    public final g7.a_2 provider;

    public LazyLayoutFactory(g7.a_2 provider) {
        this.provider = provider;
    }
}
