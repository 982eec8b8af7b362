/*
 * Defines the info control message, which has a nullable publicIp and an ipv6 flag, either of
 * which may be absent, together with its serializer. deserialize records in a bitmask which of the
 * two elements appeared and passes it to the mask constructor, which uses null and false for
 * absent ones. serialize writes an element only when it differs from that default or the encoder
 * asks for defaults, so decoding its output rebuilds the same values. Neither element is required,
 * so a structure with no elements decodes to publicIp null and ipv6 false.
 */
package com.garbenix.core.protocol;

import control.ControlMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Control$Info implements ControlMessage {
    public static final InfoCompanion Companion = new InfoCompanion();
    public final boolean ipv6;
    public final String publicIp;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<Object> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes this instance as an argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Indices are 0 publicIp and 1 ipv6, both optional. deserialize, serialize and
            // childSerializers depend on this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("publicIp", true);
            pluginGeneratedSerialDescriptor.addElement("ipv6", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The string serializer for publicIp is wrapped with getNullable so that a null value
            // is accepted at index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Info deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean running = true;
            int seen = 0;
            boolean ipv6 = false;
            String publicIp = null;
            // Bits in seen are publicIp 1 and ipv6 2. publicIp is read through
            // decodeNullableSerializableElement with its previous value, so it may come back null.
            while (running) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    publicIp = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, publicIp);
                    seen |= 1;
                } else {
                    // Any index other than 0 or 1, apart from the -1 end marker, is outside the
                    // descriptor and raises UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    ipv6 = input.decodeBooleanElement(desc, 1);
                    seen |= 2;
                }
            }
            input.endStructure(desc);
            // Arguments follow the mask constructor's order, with the mask between publicIp and
            // ipv6.
            return new Control$Info(publicIp, seen, ipv6);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Control$Info value) {
            boolean ipv6;
            String publicIp;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            ipv6 = value.ipv6;
            publicIp = value.publicIp;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only when it differs from its default (non-null publicIp, true
            // ipv6) or when shouldEncodeElementDefault holds.
            if (output.shouldEncodeElementDefault(desc, 0) || publicIp != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, publicIp);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || ipv6) {
                output.encodeBooleanElement(desc, 1, ipv6);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Info) value);
        }
    }

    /**
     * Sets both fields exactly as given; the null and false defaults apply only to decoded input.
     */
    public Control$Info(String publicIp, boolean ipv6) {
        this.publicIp = publicIp;
        this.ipv6 = ipv6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Control$Info)) {
            return false;
        }
        Control$Info other = (Control$Info) obj;
        return Intrinsics.areEqual(this.publicIp, other.publicIp) && this.ipv6 == other.ipv6;
    }

    public final int hashCode() {
        String ip = this.publicIp;
        // A null publicIp counts as 0. Example: publicIp null and ipv6 true gives 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(this.ipv6) + ((ip == null ? 0 : ip.hashCode()) * 31);
    }

    public final String toString() {
        return "Info(publicIp=" + this.publicIp + ", ipv6=" + this.ipv6 + ")";
    }

    /**
     * Example: seen 2 (only ipv6 read) keeps the decoded ipv6 and sets publicIp to null, and seen
     * 0 gives null and false.
     */
    public Control$Info(String publicIp, int seen, boolean ipv6) {
        this.publicIp = (seen & 1) == 0 ? null : publicIp;
        if ((seen & 2) == 0) {
            this.ipv6 = false;
        } else {
            this.ipv6 = ipv6;
        }
    }
}
