/* Stand-in: kotlinx-serialization-json's streaming encoder under the scrambled name; hands on to the real one. */
package g8;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.JsonStreamsKt;

/**
 * Made over the project's composer (f_2), it encodes a whole value with the real Json, which prints
 * through that composer. Made over a structure the real encoder began, it writes that structure's
 * elements.
 */
public final class v_2 {
    private final CompositeEncoder real;
    private final f_2 composer;
    private final f8.r_2 json;
    /** The element that p names, written by the next i or h. */
    private SerialDescriptor descriptor;
    private int index;

    public v_2(CompositeEncoder real) {
        this.real = real;
        this.composer = null;
        this.json = null;
    }

    public v_2(f_2 composer, f8.r_2 json, z_2 mode, v_2[] modeReuseCache) {
        this.real = null;
        this.composer = composer;
        this.json = json;
    }

    public void k(SerializationStrategy serializer, Object value) {
        JsonStreamsKt.encodeByWriter(json.json, new Printer(composer), serializer, value);
    }

    public void t(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    /** Whether elements equal to their defaults are written too (the index does not matter for JSON). */
    public boolean v(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public void p(SerialDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void i(int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    public void h(boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    /** A string element that may be null (the only kind the code writes this way). */
    public void r(SerialDescriptor descriptor, int index, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, e8.z0_2.a, (String) value);
    }

    public void u(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /** The real encoder's output, printed through the composer. */
    private static final class Printer implements InternalJsonWriter {
        private final f_2 composer;

        Printer(f_2 composer) {
            this.composer = composer;
        }

        @Override
        public void writeLong(long value) {
            composer.g(value);
        }

        @Override
        public void writeChar(char c) {
            composer.e(c);
        }

        @Override
        public void write(String text) {
            composer.h(text);
        }

        @Override
        public void writeQuoted(String text) {
            composer.j(text);
        }

        @Override
        public void release() {
            // The caller returns the composer's buffer to its pool.
        }
    }
}
