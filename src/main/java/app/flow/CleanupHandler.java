/*
 * Clears a Slot's completion and scope, then decrements the owner's shared counter in a
 * compare-and-set retry loop. When the tag read from the counter differs from the expected value,
 * the loop writes back the value it read, so the count is left unchanged. Returns Unit.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class CleanupHandler implements Function1 {
    public final Slot state;
    public final FrameDispatcher owner;
    public final Ref.IntRef expected;

    public CleanupHandler(Slot state, FrameDispatcher owner, Ref.IntRef expected) {
        this.state = state;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object obj) {
        Slot slot = this.state;
        slot.completion = null;
        slot.scope = null;
        AtomicInteger atomicInteger = this.owner.counter;
        // With expected 2, a counter of (2 << 27) + 5 becomes (2 << 27) + 4; with a tag of 3 it
        // stays as read.
        int expectedTag = this.expected.element;
        int current;
        // decrement only while the tag in bits 27..30 still matches the expected one
        do {
            current = atomicInteger.get();
        } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == expectedTag ? current - 1 : current));
        return Unit.INSTANCE;
    }
}
