/* Stand-in: the toolkit's frame dispatcher: the count of frame waiters, tagged in bits 27..30 with the frame they wait for. */
package app.flow;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameDispatcher {
    public final AtomicInteger counter = new AtomicInteger();
}
