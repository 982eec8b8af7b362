/* Stand-in: the suspending pointer-input node (SuspendingPointerInputModifierNode) under the scrambled name: its keys and handler; no pointer events reach it. */
package app.pointer;

public final class h0_2 extends PointerInputNode implements l2.s1_2 {
    public final Object key1;
    public final Object key2;

    public h0_2(Object key1, Object key2, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputEventHandler = handler;
    }

    /**
     * Every event is dropped here, whereas the library node hands each event to its waiting
     * handlers.
     */
    @Override
    public void X(f2.m_2 event, n_2 pass, long bounds) {
    }

    /** Cancels the pointer input: the handlers waiting for events are dropped. */
    @Override
    public void c0() {
        synchronized (pointerHandlersLock) {
            pointerHandlers.clear();
        }
    }
}
