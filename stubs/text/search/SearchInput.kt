/* Stand-in: the input of Kotlin's delimited-range search (split): the text and the finder of the next delimiter (index and length). */
package text.search

class SearchInput(val text: CharSequence, val finder: (CharSequence, Int) -> Pair<Int, Int>?)
