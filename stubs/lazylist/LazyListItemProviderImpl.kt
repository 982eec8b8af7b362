/* Stand-in: a lazy list's item provider: its state, content, item scope and key-to-index map. */
package lazylist

import lazylayout.NearestRangeKeyIndexMap

class LazyListItemProviderImpl(
    @JvmField val state: LazyListState,
    @JvmField val content: LazyListIntervalContent,
    @JvmField val itemScope: LazyItemScopeImpl,
    @JvmField val keyIndexMap: NearestRangeKeyIndexMap,
)
