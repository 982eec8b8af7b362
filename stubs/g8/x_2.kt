/* Stand-in: kotlinx-serialization-json's lexer under the scrambled name, reading JSON text from a string for the tree reader (a6.k); its values are parsed by the real Json. */
package g8

import kotlinx.serialization.SerializationException

class x_2(@JvmField val source: String) {
    @JvmField var position = 0

    /** The kind of the next token: 1 string, 0 other literal, 6 and 7 braces, 8 and 9 brackets, 4 comma, 5 colon, 12 end. */
    fun t(): Byte {
        while (position < source.length && source[position].isWhitespace()) position++
        if (position == source.length) return 12
        return when (source[position]) {
            '"' -> 1
            '{' -> 6
            '}' -> 7
            '[' -> 8
            ']' -> 9
            ',' -> 4
            ':' -> 5
            else -> 0
        }
    }

    fun m(message: String): Nothing = throw SerializationException("$message at offset $position")

    /** Consumes the next whole value (a string, literal, object or array) and returns its text. */
    fun next(): String {
        val literal = t().toInt() == 0
        val start = position
        var depth = 0
        do {
            if (position >= source.length) m("Unexpected end of input")
            when (source[position++]) {
                '"' -> {
                    while (position < source.length && source[position] != '"') position += if (source[position] == '\\') 2 else 1
                    position++
                }
                '{', '[' -> depth++
                '}', ']' -> depth--
            }
        } while (depth > 0 || (literal && position < source.length && source[position] !in " \t\r\n,:]}"))
        if (position > source.length) m("Unexpected end of input")
        return source.substring(start, position)
    }
}
