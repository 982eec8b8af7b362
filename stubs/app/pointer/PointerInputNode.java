/* Stand-in: the toolkit's pointer-input modifier node: the handler its pointer-input coroutine runs, the scopes of the handlers waiting for events, its coroutine scope, density and size (no pointer events reach it). */
package app.pointer;

public class PointerInputNode extends n1.q_2 implements androidx.compose.ui.unit.Density {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler pointerInputEventHandler;
    public final Object pointerHandlersLock = new Object();
    public final java.util.List pointerHandlers = new java.util.ArrayList();
    public kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(standin.Effect.MainDispatcher.INSTANCE);
    public androidx.compose.ui.geometry.Size boundsSize = new androidx.compose.ui.geometry.Size(0f, 0f);

    @Override
    public float getDensity() {
        return 1f;
    }
}
