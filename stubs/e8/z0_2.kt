/* Stand-in: kotlinx-serialization's String serializer under the scrambled name; hands on to the real one. */
package e8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class z0_2 private constructor() : KSerializer<String> by String.serializer() {
    companion object {
        @JvmField val a = z0_2()

        /** String's companion, which the generated code null-checks before taking the serializer. */
        @JvmField val b = String
    }
}
