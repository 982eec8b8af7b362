/*
 * Holds one LazyLayoutPlaceholder, created when the class loads and shared by every user.
 */
package app.lazy.layout;

public final class SharedInstances {
    public static final LazyLayoutPlaceholder instance = new LazyLayoutPlaceholder();
}
