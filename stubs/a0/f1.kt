/* Stand-in: the descriptors of kotlinx-serialization-json's element serializers under the scrambled name, by kind: 3 primitive, 4 null, 5 literal, 6 object, 7 array (the real ones). */
package a0

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class f1(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        // Kind 5 gets JsonPrimitive's descriptor; the library's JsonLiteral serializer has its
        // own.
        3, 5 -> JsonPrimitive.serializer().descriptor
        4 -> JsonNull.serializer().descriptor
        6 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
