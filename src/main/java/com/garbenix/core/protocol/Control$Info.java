package com.garbenix.core.protocol;

import control.ControlMessage;

import e8.l0_2;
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
 * Message whose two fields are both optional. A missing publicIp reads as null and a missing ipv6
 * as false.
 */
public final class Control$Info implements ControlMessage {
    public static final InfoCompanion Companion = new InfoCompanion();
    public final boolean ipv6;
    public final String publicIp;

    @t6.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Indexes are publicIp 0 and ipv6 1. Both are registered as optional, so an empty
            // object decodes.
            p0_2 pluginGeneratedSerialDescriptor = new p0_2("info", instance, 2);
            pluginGeneratedSerialDescriptor.l("publicIp", true);
            pluginGeneratedSerialDescriptor.l("ipv6", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            z0_2.b.getClass();
            return new KSerializer[]{new l0_2(), e8.f_2.a};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Info deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            d8.a_2 input = new d8.a_2(decoder.beginStructure(desc));
            boolean running = true;
            int seen = 0;
            boolean ipv6 = false;
            String publicIp = null;
            // Bits in seen are publicIp 1 and ipv6 2. publicIp is read through q with its previous
            // value, so it may come back null.
            while (running) {
                int index = input.n(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    z0_2 stringSerializer = z0_2.a;
                    publicIp = (String) input.q(desc, 0, publicIp);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new b8.e_2(index);
                    }
                    ipv6 = input.d(desc, 1);
                    seen |= 2;
                }
            }
            input.o(desc);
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
            v_2 output = new v_2(encoder.beginStructure(desc));
            // Each field is written only when it differs from its default (non-null publicIp, true
            // ipv6) or when output.v(desc) holds.
            if (output.v(desc) || publicIp != null) {
                z0_2 stringSerializer = z0_2.a;
                output.r(desc, 0, publicIp);
            }
            if (output.v(desc) || ipv6) {
                output.p(desc, 1);
                output.h(ipv6);
            }
            output.u(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0_2.b;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Info) value);
        }
    }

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
        // A null publicIp hashes as 0, matching the null-tolerant equals.
        return Boolean.hashCode(this.ipv6) + ((ip == null ? 0 : ip.hashCode()) * 31);
    }

    public final String toString() {
        return "Info(publicIp=" + this.publicIp + ", ipv6=" + this.ipv6 + ")";
    }

    public Control$Info(String publicIp, int seen, boolean ipv6) {
        // A clear bit forces the default even when an argument was passed. seen 0 yields null and
        // false.
        this.publicIp = (seen & 1) == 0 ? null : publicIp;
        if ((seen & 2) == 0) {
            this.ipv6 = false;
        } else {
            this.ipv6 = ipv6;
        }
    }
}
