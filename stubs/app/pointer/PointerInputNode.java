/* Stand-in: the toolkit's pointer-input modifier node: the handler its pointer-input coroutine runs, the scopes of the handlers waiting for events, its coroutine scope, density and size (A, packed: width in the high 32 bits; no pointer events reach it). */
package app.pointer;

public class PointerInputNode extends n1.q_2 implements androidx.compose.ui.unit.Density {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler pointerInputEventHandler;
    public final Object pointerHandlersLock = new Object();
    public final java.util.List pointerHandlers = new java.util.ArrayList();
    public kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(standin.Effect.MainDispatcher.INSTANCE);
    public long A;

    public androidx.compose.ui.geometry.Size getBoundsSize() {
        return new androidx.compose.ui.geometry.Size((int) (A >> 32), (int) A);
    }

    @Override
    public float getDensity() {
        // Fixed at 1, so dp and px convert one to one, unlike the library node, which takes its
        // layout's density.
        return 1f;
    }
}
