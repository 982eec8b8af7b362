/* Stand-in: the lazy layout's shared placeholder object (the key of an item not yet known). */
package app.lazy.layout;

public final class LazyLayoutPlaceholder {
}
