/* Stand-in: a laid-out node's position in its parent's coordinates (packed x and y, as Offset packs them). */
package uilayout

class LayoutCoordinates(@JvmField val positionInParent: Long)
