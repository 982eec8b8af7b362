/* Stand-in: the handle of a registered entry: its id, the entry and the callback it was registered with. */
package app.route;

public final class RouteHandle {
    public final long id;
    public final RouteEntry entry;
    public final kotlin.jvm.functions.Function1 callback;

    public RouteHandle(long id, RouteEntry entry, kotlin.jvm.functions.Function1 callback) {
        this.id = id;
        this.entry = entry;
        this.callback = callback;
    }
}
