package app.ui;

import kotlin.Unit;

/** Click handlers selected by kind: 17 clears the diagnostics log. */
public final class f1_2 implements g7.a_2 {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        storage.AppLog.clear();
        return Unit.INSTANCE;
    }
}
