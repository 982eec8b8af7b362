/* Stand-in: the toolkit's pointer-input modifier node: the handler its pointer-input coroutine runs. */
package app.pointer;

public class PointerInputNode {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler pointerInputEventHandler;
}
