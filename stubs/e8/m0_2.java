/* Stand-in: kotlinx-serialization's serializer of a Kotlin object under the scrambled name; hands on to the real one. */
package e8;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class m0_2 implements KSerializer<Object> {
    private final ObjectSerializer<Object> real;

    /** The object's serial name is its class's qualified name, as for an object without its own. */
    public m0_2(Object instance, Annotation[] annotations) {
        real = new ObjectSerializer<>(instance.getClass().getName(), instance, annotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
