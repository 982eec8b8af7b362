/* Stand-in: the constraints an item is prefetched with (the type a prefetch task keeps). */
package app.lazy.layout;

public interface ItemPolicy {
}
