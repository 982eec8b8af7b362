package com.garbenix.core.protocol;

import control.ControlMessage;

import e8.n0_2;
import e8.p0_2;
import e8.w_2;
import e8.z0_2;

import g8.v_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Message with one required reason. Unlike Kick, it has no default and is always written.
 */
public final class Control$Rejected implements ControlMessage {
    public static final RejectedCompanion Companion = new RejectedCompanion();
    public final String reason;

    @t6.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            p0_2 pluginGeneratedSerialDescriptor = new p0_2("rejected", instance, 1);
            // The false flag makes reason required, so input without it fails in the constructor
            // below.
            pluginGeneratedSerialDescriptor.l("reason", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{z0_2.a};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Rejected deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            d8.a_2 input = new d8.a_2(decoder.beginStructure(desc));
            int seen = 0;
            boolean running = true;
            String reason = null;
            // Index 0 sets bit 1 in seen, -1 ends the loop, and any other index throws.
            while (running) {
                int index = input.n(desc);
                if (index == -1) {
                    running = false;
                } else {
                    if (index != 0) {
                        throw new b8.e_2(index);
                    }
                    reason = input.g(desc, 0);
                    seen |= 1;
                }
            }
            input.o(desc);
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
            v_2 output = new v_2(encoder.beginStructure(desc));
            // Written unconditionally because the field has no default to fall back on.
            output.t(desc, 0, reason);
            output.u(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0_2.b;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Rejected) value);
        }
    }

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
        return this.reason.hashCode();
    }

    public final String toString() {
        return a6.c_2.n("Rejected(reason=", this.reason, ")");
    }

    public Control$Rejected(int seen, String reason) {
        // Bit 1 must be set. seen 0 fails here before any field is assigned.
        if (1 != (seen & 1)) {
            n0_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Keeps the constructor from completing even if the call above returns.
            throw null;
        }
        this.reason = reason;
    }
}
