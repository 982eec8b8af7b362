/* Stand-in: the font-family resolver: its platform resolver and the tracker chain of unfinished results. */
package platform

class FontFamilyResolver {
    @JvmField
    val platformResolver: Any = font.FontResolver()

    @JvmField
    var tracker: Any? = null
}
