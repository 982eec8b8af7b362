/* Stand-in: kotlinx-serialization's composite decoder (reading one structure's elements) under the scrambled name; hands on to the real one. */
package d8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    private final CompositeDecoder real;

    public a_2(CompositeDecoder real) {
        this.real = real;
    }

    /** The index of the next element read, or -1 at the end of the structure. */
    public int n(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    public String g(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public int u(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    public boolean d(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    /** A string element that may be null (the only kind the code reads this way). */
    public Object q(SerialDescriptor descriptor, int index, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, e8.z0_2.a, (String) previous);
    }

    public void o(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
