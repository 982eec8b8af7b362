/* Stand-in: kotlinx-serialization's Int serializer under the scrambled name; hands on to the real one. */
package e8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class c0_2 private constructor() : KSerializer<Int> by Int.serializer() {
    companion object {
        @JvmField val a = c0_2()
    }
}
