package h0;

import java.util.List;

/** A lazy list's item keys selected by kind: 2 keys each diagnostics row by its log entry. */
public final class d0_2 implements g7.c_2 {
    public final int kind;
    public final Object items;

    public d0_2(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object g(Object index) {
        return ((List) items).get((Integer) index);
    }
}
