/* Stand-in: the platform font resolver: the machine's typeface for a family, weight and style. */
package font

import android.graphics.Typeface

class FontResolver {
    /**
     * Weight and synthesis are ignored here, unlike the toolkit's resolver, which applies the
     * weight.
     */
    fun resolve(fontFamily: Any?, weight: FontWeight, style: Int, synthesis: Int): Any =
        TypefaceResult(Typeface.create(if (fontFamily === standin.Fonts.MONO) Typeface.MONOSPACE else Typeface.DEFAULT, style))
}
