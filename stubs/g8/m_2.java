/* Stand-in: kotlinx-serialization-json's naming strategy lookup under the scrambled name: the configured strategy for a class, else none. */
package g8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class m_2 {
    public static JsonNamingStrategy l(Json json, SerialDescriptor descriptor) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.getConfiguration().getNamingStrategy() : null;
    }
}
