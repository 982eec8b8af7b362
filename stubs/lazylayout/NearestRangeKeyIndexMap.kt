/* Stand-in: the key-to-index map of a lazy list's items within a range. */
package lazylayout

import lazylist.LazyListIntervalContent

/**
 * Holds no keys here; Compose's map answers key-to-index and index-to-key lookups.
 */
class NearestRangeKeyIndexMap(@JvmField val range: IntRange, @JvmField val content: LazyListIntervalContent)
