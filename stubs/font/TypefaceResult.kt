/* Stand-in: a resolved typeface. */
package font

class TypefaceResult(@JvmField val value: Any)
