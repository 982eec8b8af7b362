/* Stand-in: the scope a pointer-input handler awaits its events in (AwaitPointerEventScope) under the scrambled name: a(pass) the next event,
 * e() the view configuration, f the node (A its size); app.pointer.PointerInputScope is it. */
package f2

interface f0_2 {
    suspend fun a(pass: n_2): Any?

    fun e(): androidx.compose.ui.platform.ViewConfiguration

    val f: app.pointer.PointerInputNode
}
