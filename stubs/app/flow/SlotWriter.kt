/* Stand-in: the toolkit's slot-table writer: its current group, moved by a distance or to an anchor's group. */
package app.flow

class SlotWriter {
    var currentGroup: Int = 0

    fun advanceBy(distance: Int) {
        currentGroup += distance
    }

    /**
     * This returns location as it is, unlike Compose, which maps a negative location to one
     * counted from the end.
     */
    fun anchorIndex(anchor: Anchor): Int = anchor.location
}
