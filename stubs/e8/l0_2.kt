/* Stand-in: kotlinx-serialization's nullable String serializer under the scrambled name; hands on to the real one. */
package e8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

class l0_2 : KSerializer<String?> by String.serializer().nullable
