/* Stand-in: the toolkit's magnifier node: the platform magnifier it shows, and the channel that signals each draw. */
package v

class MagnifierNode {
    @JvmField
    var magnifier: Holder? = null

    @JvmField
    var drawSignalChannel: u7.Channel? = null

    class Holder(@JvmField val androidMagnifier: Any)
}
