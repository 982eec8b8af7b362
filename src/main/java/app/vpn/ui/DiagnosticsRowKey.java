/*
 * Maps a lazy-list index to that row's key by looking the index up in the stored items list.
 */
package app.vpn.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's item keys selected by kind: 2 keys each diagnostics row by its log entry. */
public final class DiagnosticsRowKey implements Function1 {
    public final int kind;
    public final Object items;

    public DiagnosticsRowKey(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // items must be a List, and an index outside it makes List.get throw
        // IndexOutOfBoundsException.
        return ((List) items).get((Integer) index);
    }
}
