package g8

import ui.units.q_2
import x.m1_2

class f_2(
    @JvmField val b: Any?,
    @JvmField var a: Boolean,
) {
    constructor() : this(b = null, a = false)

    fun a() {
        a = false
    }

    suspend fun b(handlerDelay: Long, l: Long): q_2 {
        var resultDelay: Long = 0
        // With a false, as after a() or from the no-arg constructor, the result is always a zero
        // delay.
        if (a) {
            val delayer = b as m1_2
            // When delayer.i is set, q_2.d receives 0 as its second argument.
            if (!delayer.i) {
                resultDelay = delayer.a(l).a
            }
            resultDelay = q_2.d(l, resultDelay)
        }
        return q_2(resultDelay)
    }
}
