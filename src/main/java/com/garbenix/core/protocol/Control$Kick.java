/*
 * Defines the kick control message, which has one string reason defaulting to "ended_by_server",
 * together with its serializer. deserialize sets a one-bit mask when reason is present, and the
 * mask constructor substitutes the default when it is not. serialize skips the reason at its
 * default unless the encoder asks for defaults, so an omitted reason and an explicit default
 * decode to the same message.
 */
package com.garbenix.core.protocol;

import control.ControlMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Control$Kick implements ControlMessage {
    public static final KickCompanion Companion = new KickCompanion();
    public final String reason;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<Object> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // There is a single element at index 0, marked optional, so input with no reason still
            // decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("kick", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("reason", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Kick deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            boolean running = true;
            String reason = null;
            while (running) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else {
                    // Only index 0 exists. Anything else besides the -1 end marker raises
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    reason = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            input.endStructure(desc);
            // seen is 0 when reason was absent and 1 when it was read. The constructor uses this
            // to choose between the decoded string and the default.
            return new Control$Kick(seen, reason);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Control$Kick value) {
            String reason;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            reason = value.reason;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The reason is omitted when it equals the default string, unless
            // shouldEncodeElementDefault holds. Decoding an absent field restores that same string, so the round trip keeps
            // the value.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(reason, "ended_by_server")) {
                output.encodeStringElement(desc, 0, reason);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Kick) value);
        }
    }

    /**
     * Stores reason as given, with no substitution of the default.
     */
    public Control$Kick(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Control$Kick)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((Control$Kick) obj).reason);
    }

    public final int hashCode() {
        // reason.hashCode() is called directly, so a kick built with a null reason throws here.
        return this.reason.hashCode();
    }

    public final String toString() {
        return a6.c_2.n("Kick(reason=", this.reason, ")");
    }

    /**
     * Example: a structure with no reason element gives seen 0, so reason becomes
     * "ended_by_server". A reason that was read is kept as read, including one equal to the
     * default.
     */
    public Control$Kick(int seen, String reason) {
        if ((seen & 1) == 0) {
            this.reason = "ended_by_server";
        } else {
            this.reason = reason;
        }
    }
}
