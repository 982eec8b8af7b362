/* Stand-in: a lazy layout's prefetch request under the name the lazy-layout code uses; f and task hold its prefetch task. */
package app.lazy.layout;

public final class LazyRequest {
    public Object f;
    public Object task;
}
