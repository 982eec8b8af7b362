/* Stand-in: a lazy list's content as declared. */
package lazylist

class LazyListIntervalContent
