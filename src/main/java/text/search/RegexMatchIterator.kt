/*
 * Lazily splits input.text around matches found by input.finder, yielding the index range of each
 * piece between matches and then the tail after the last one. hasNext and next share the cached
 * nextState, so calcNext runs once per piece.
 */
package text.search

class RegexMatchIterator(private val input: SearchInput) : Iterator<IntRange> {
    // -1: not computed yet, 0: exhausted, 1: next item ready
    private var nextState = -1
    private var nextSearch = 0.coerceIn(0, input.text.length)
    private var searchStart = nextSearch
    private var nextItem: IntRange? = null

    fun calcNext() {
        val text = input.text
        val start = nextSearch

        if (start < 0) {
            nextState = 0
            nextItem = null
            return
        }
        if (start > text.length) {
            nextItem = searchStart..text.lastIndex
            nextSearch = -1
        } else {
            val match = input.finder.invoke(text, start)

            if (match == null) {
                nextItem = searchStart..text.lastIndex
                nextSearch = -1
            } else {
                val (index, length) = match
                nextItem = searchStart until index
                searchStart = index + length
                // An empty match would be found again at the same spot, so searching resumes one
                // further on, while the next piece still starts at index.
                nextSearch = searchStart + if (length == 0) 1 else 0
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calcNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
