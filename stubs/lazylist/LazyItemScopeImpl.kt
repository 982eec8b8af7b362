/* Stand-in: the receiver scope of a lazy list's item content. */
package lazylist

class LazyItemScopeImpl
