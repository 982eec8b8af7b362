/* Stand-in: a span's style (family, weight, style and synthesis). */
package text

/**
 * Fonts only; the toolkit's SpanStyle also carries color, size and more.
 */
class SpanStyle(
    @JvmField val fontFamily: Any?,
    @JvmField val fontWeight: font.FontWeight?,
    @JvmField val fontStyle: Value?,
    @JvmField val fontSynthesis: Value?,
) {
    class Value(@JvmField val value: Int)
}
