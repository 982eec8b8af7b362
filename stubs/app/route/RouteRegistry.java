/* Stand-in: the toolkit's registry of entries: the lock ids are taken under and the next id. */
package app.route;

public final class RouteRegistry {
    public static final Object lock = new Object();
    public static long nextId;
}
