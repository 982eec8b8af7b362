/* Stand-in: the toolkit's gesture detection loop of a gesture node as a compiled body calls it (continuation last); the stand-in's views get no pointer events to feed it, so it ends at once. */
package u6;

import kotlin.coroutines.Continuation;

public final class JsonEscapes {
    public static Object handle(Object node, Object config, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
