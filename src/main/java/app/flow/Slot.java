package app.flow;

import kotlin.jvm.functions.Function1;

public final class Slot {
    public Function1 completion;
    public s7.g scope;
}
