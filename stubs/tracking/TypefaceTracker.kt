/* Stand-in: tracks a typeface result that is not final yet, chained onto the previous tracker. */
package tracking

class TypefaceTracker(@JvmField val result: Any, @JvmField val previous: Any?) {
    @JvmField
    val typeface: Any = result
}
