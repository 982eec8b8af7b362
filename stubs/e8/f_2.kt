/* Stand-in: kotlinx-serialization's Boolean serializer under the scrambled name; hands on to the real one. */
package e8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class f_2 private constructor() : KSerializer<Boolean> by Boolean.serializer() {
    companion object {
        @JvmField val a = f_2()
    }
}
