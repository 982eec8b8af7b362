/* Stand-in: the UI toolkit's scrolling logic under the scrambled name, as the fling hand-over uses it; plain: it has nothing to scroll. */
package x;

import ui.units.q_2;

public final class m1_2 {
    /** Whether a fling is running. */
    public boolean i;

    /** Flings with the given velocity and returns the velocity left over: all of it, as nothing scrolls. */
    public q_2 a(long velocity) {
        return new q_2(velocity);
    }
}
