/* Stand-in: a pointer-input handler lambda; kind 1 is a handwriting node's stylus detection (no pointer events reach the stand-in's nodes, so it ends at once). */
package n0;

public final class d_2 implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
