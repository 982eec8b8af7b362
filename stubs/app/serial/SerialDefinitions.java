/* Stand-in: the element descriptors a serializer declares, by name, in order. */
package app.serial;

import java.util.LinkedHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class SerialDefinitions {
    public final LinkedHashMap<String, SerialDescriptor> elements = new LinkedHashMap<>();
}
