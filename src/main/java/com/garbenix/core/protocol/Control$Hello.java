package com.garbenix.core.protocol;

import control.ControlMessage;

import e8.c0_2;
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
 * Handshake message with two required strings and an app number that defaults to 1 when absent
 * from the input or not given to the two-argument constructor.
 */
public final class Control$Hello implements ControlMessage {
    public static final HelloCompanion Companion = new HelloCompanion();
    public final int app;
    public final String name;
    public final String token;

    @t6.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Field indexes follow registration order: name 0, token 1, app 2. Only app is
            // optional.
            p0_2 pluginGeneratedSerialDescriptor = new p0_2("hello", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("token", false);
            pluginGeneratedSerialDescriptor.l("app", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            z0_2 stringSerializer = z0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, c0_2.a};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Hello deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            d8.a_2 input = new d8.a_2(decoder.beginStructure(desc));
            int app = 0;
            int seen = 0;
            boolean running = true;
            String name = null;
            String token = null;
            // Fields may arrive in any order, and each sets its bit in seen (name 1, token 2, app
            // 4). A repeated field overwrites the earlier value. Index -1 ends the loop, and any
            // other unknown index throws.
            while (running) {
                int index = input.n(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    name = input.g(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    token = input.g(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new b8.e_2(index);
                    }
                    app = input.u(desc, 2);
                    seen |= 4;
                }
            }
            input.o(desc);
            return new Control$Hello(seen, app, name, token);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Control$Hello value) {
            int app;
            String name;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            v_2 output = new v_2(encoder.beginStructure(desc));
            name = value.name;
            app = value.app;
            output.t(desc, 0, name);
            output.t(desc, 1, value.token);
            // app is left out when it equals the default 1, unless output.v(desc) holds. Decoding
            // then restores 1.
            if (output.v(desc) || app != 1) {
                output.p(desc, 2);
                output.i(app);
            }
            output.u(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0_2.b;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Hello) value);
        }
    }

    public Control$Hello(String name, String token) {
        this.name = name;
        this.token = token;
        this.app = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Control$Hello)) {
            return false;
        }
        Control$Hello other = (Control$Hello) obj;
        if (!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.token, other.token)) {
            return false;
        }
        return this.app == other.app;
    }

    public final int hashCode() {
        return Integer.hashCode(this.app) + org.bouncycastle.jce.provider.a_2.b(this.name.hashCode() * 31, 31, this.token);
    }

    public final String toString() {
        return a6.c_2.p(new StringBuilder("Hello(name=").append(this.name).append(", token=").append(this.token).append(", app="), this.app, ")");
    }

    /**
     * seen must contain bits 1 and 2. For example, seen 5 (name and app only) fails, seen 3 gives
     * app 1, and seen 7 takes app from the input.
     */
    public Control$Hello(int seen, int app, String name, String token) {
        if (3 != (seen & 3)) {
            n0_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the constructor from completing even if the call above returns.
            throw null;
        }
        this.name = name;
        this.token = token;
        if ((seen & 4) == 0) {
            this.app = 1;
        } else {
            this.app = app;
        }
    }
}
