/* Stand-in: a toolkit frame callback, by kind; 14 takes a frame time and does nothing with it. */
package t

class FrameCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTime: Any?): Any? = Unit
}
