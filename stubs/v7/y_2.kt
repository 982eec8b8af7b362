/* Stand-in: the MutableStateFlow(initial) factory under the scrambled name. */
package v7

object y_2 {
    @JvmStatic
    fun b(initial: Any?): h0_2 = h0_2(initial)
}
