/* Stand-in: the toolkit's snapshot globals under the scrambled name: c the global lock (the snapshots stand-in's), i the write observers. */
package l1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class m {
    public static final Object c = snapshots.SnapshotsKt.lock;
    public static final CopyOnWriteArrayList<Object> i = new CopyOnWriteArrayList<>();
}
