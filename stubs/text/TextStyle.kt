/* Stand-in: TextStyle.copy under a project-style name. */
package text

/**
 * Unlike Compose's TextStyle class, this is an object whose static copy takes the style as its
 * first argument.
 */
object TextStyle {
    @JvmStatic
    fun copy(style: w2.m0_2, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             lineHeight: Long, textAlign: Any?, defaults: Int): w2.m0_2 =
        w2.m0_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, defaults)
}
