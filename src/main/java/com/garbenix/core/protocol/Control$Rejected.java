/*
 * Defines the rejected control message, which has a single required string reason, together with
 * its serializer. deserialize reads the reason into a local and records it in a one-bit mask, and
 * the mask constructor throws when that bit is missing. Unlike kick, reason has no default, so
 * serialize writes it on every call and decoding input without it fails.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Control$Rejected implements ControlMessage {
    public static final RejectedCompanion Companion = new RejectedCompanion();
    public final String reason;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<Object> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Index 0 is reason, added as not optional, so the descriptor reports it as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("rejected", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("reason", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Rejected deserialize(Decoder decoder) {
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
                    // Any index other than 0, apart from the -1 end marker, raises
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    reason = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            input.endStructure(desc);
            return new Control$Rejected(seen, reason);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Control$Rejected value) {
            String reason;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            reason = value.reason;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written unconditionally because a required element has no default to skip, and
            // decoding output without it would fail.
            output.encodeStringElement(desc, 0, reason);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Rejected) value);
        }
    }

    /**
     * Stores reason as given; no default is applied.
     */
    public Control$Rejected(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Control$Rejected)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((Control$Rejected) obj).reason);
    }

    public final int hashCode() {
        // reason.hashCode() is called directly, so a rejected message built with a null reason
        // throws here.
        return this.reason.hashCode();
    }

    public final String toString() {
        return a6.c_2.n("Rejected(reason=", this.reason, ")");
    }

    /**
     * Example: seen 0 gives 0 & 1 = 0, which is not 1, so throwMissingFieldException throws with
     * reason reported absent. seen 1 stores the decoded string.
     */
    public Control$Rejected(int seen, String reason) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
    }
}
