/*
 * A function adapter whose mode picks what is handed to the delegate. Mode 0 turns a Number into
 * whole milliseconds and passes it on. Any other mode wraps a RouteEntry in a RouteHandle with a
 * fresh id, read and bumped under RouteRegistry.lock so two calls through this code cannot get the
 * same id.
 */
package app.flow;

import app.route.RouteEntry;
import app.route.RouteHandle;
import app.route.RouteRegistry;
import kotlin.jvm.functions.Function1;

public final class ConvertingMapper implements Function1 {
    public final int mode;
    public final Function1 delegate;

    public ConvertingMapper(Function1 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                Number number = (Number) o;
                // Long division truncates toward zero, so 1,999,999 becomes 1.
                long longValue = number.longValue();
                // nanoseconds to milliseconds
                return this.delegate.invoke(Long.valueOf(longValue / 1000000L));
            }
            default: {
                RouteEntry input = (RouteEntry) o;
                long id;
                synchronized (RouteRegistry.lock) {
                    id = RouteRegistry.nextId;
                    RouteRegistry.nextId = 1 + id;
                }
                return new RouteHandle(id, input, this.delegate);
            }
        }
    }
}
