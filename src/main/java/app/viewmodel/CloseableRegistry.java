/*
 * Holds a lock, an insertion-ordered set and a keyed map of closeables, and a closed flag declared
 * volatile so that writes are seen across threads.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final p4.b_2 lock = new p4.b_2();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public volatile boolean closed;

    public static void closeWithRuntimeException(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            // A null argument is ignored, and any exception from close is rethrown wrapped in
            // RuntimeException.
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
