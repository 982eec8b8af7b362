/* Stand-in: the toolkit's lazy-list state: the scroll position and the range of items near it. */
package lazylist

class LazyListState {
    @JvmField
    val scrollPosition = ScrollPosition()

    class ScrollPosition {
        // Fixed at items 0 to 29 here; in Compose this range moves with the scroll position.
        @JvmField
        val nearestRangeState = standin.StateValue(0 until 30)
    }
}
