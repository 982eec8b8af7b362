/* Stand-in: the toolkit's scroll animation state: the delta it animates toward. */
package gestures

class UpdatableAnimationState {
    @JvmField
    var value: Float = 0f
}
