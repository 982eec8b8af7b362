/*
 * Defines the welcome control message, which has a required serverName plus an optional nullable
 * publicIp, an ipv6 flag and an int app, together with its serializer. The descriptor fixes
 * element indices 0 to 3, and childSerializers, deserialize and serialize all follow them.
 * deserialize builds a four-bit mask of the elements it read and passes it with the values to the
 * mask constructor. That constructor throws if serverName is missing and otherwise uses null,
 * false and 1 for absent optional elements. serialize skips each optional element when it holds
 * that same default, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Control$Welcome implements ControlMessage {
    public static final WelcomeCompanion Companion = new WelcomeCompanion();
    public final int app;
    public final boolean ipv6;
    public final String publicIp;
    public final String serverName;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<Object> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Indices are 0 serverName (required), then 1 publicIp, 2 ipv6 and 3 app, all
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("welcome", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("serverName", false);
            pluginGeneratedSerialDescriptor.addElement("publicIp", true);
            pluginGeneratedSerialDescriptor.addElement("ipv6", true);
            pluginGeneratedSerialDescriptor.addElement("app", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same order as the descriptor. The string serializer for publicIp is made nullable so
            // that null is accepted at index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Welcome deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean running = true;
            int app = 0;
            boolean ipv6 = false;
            String serverName = null;
            String publicIp = null;
            // Bit 1 marks serverName, 2 publicIp, 4 ipv6 and 8 app.
            int seen = 0;
            while (running) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    serverName = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // publicIp is read through decodeNullableSerializableElement with its previous
                    // value and may be null.
                    publicIp = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, publicIp);
                    seen |= 2;
                } else if (index == 2) {
                    ipv6 = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                } else {
                    // An index past 3 is outside the descriptor and raises UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    app = input.decodeIntElement(desc, 3);
                    seen |= 8;
                }
            }
            input.endStructure(desc);
            // The argument order here (serverName, publicIp, ipv6, app) differs from the plain
            // constructor's.
            return new Control$Welcome(seen, serverName, publicIp, ipv6, app);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Control$Welcome value) {
            int app;
            boolean ipv6;
            String serverName;
            String publicIp;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            serverName = value.serverName;
            app = value.app;
            ipv6 = value.ipv6;
            publicIp = value.publicIp;
            // serverName is always written. The optional fields below are skipped at their
            // defaults unless shouldEncodeElementDefault holds.
            output.encodeStringElement(desc, 0, serverName);
            if (output.shouldEncodeElementDefault(desc, 1) || publicIp != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, publicIp);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || ipv6) {
                output.encodeBooleanElement(desc, 2, ipv6);
            }
            // Example: when the encoder does not ask for defaults, app 1 is left out and decodes
            // back to 1 through the mask constructor, while app 2 is written.
            if (output.shouldEncodeElementDefault(desc, 3) || app != 1) {
                output.encodeIntElement(desc, 3, app);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Welcome) value);
        }
    }

    /**
     * ipv6 comes first here, ahead of serverName and publicIp. app is set to 1 for every message
     * built this way.
     */
    public Control$Welcome(boolean ipv6, String serverName, String publicIp) {
        this.serverName = serverName;
        this.publicIp = publicIp;
        this.ipv6 = ipv6;
        this.app = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Control$Welcome)) {
            return false;
        }
        Control$Welcome other = (Control$Welcome) obj;
        if (!Intrinsics.areEqual(this.serverName, other.serverName) || !Intrinsics.areEqual(this.publicIp, other.publicIp) || this.ipv6 != other.ipv6) {
            return false;
        }
        return this.app == other.app;
    }

    public final int hashCode() {
        // serverName.hashCode() is called directly, so a null serverName throws, while a null
        // publicIp contributes 0.
        int hashCode = this.serverName.hashCode() * 31;
        String ip = this.publicIp;
        return Integer.hashCode(this.app) + org.bouncycastle.jce.provider.a_2.c((hashCode + (ip == null ? 0 : ip.hashCode())) * 31, 31, this.ipv6);
    }

    public final String toString() {
        return "Welcome(serverName=" + this.serverName + ", publicIp=" + this.publicIp + ", ipv6=" + this.ipv6 + ", app=" + this.app + ")";
    }

    /**
     * Example: seen 9 (serverName and app read) passes because 9 & 1 = 1. It keeps the decoded app
     * and sets publicIp to null and ipv6 to false. seen 6 lacks bit 1 and throws.
     */
    public Control$Welcome(int seen, String serverName, String publicIp, boolean ipv6, int app) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverName = serverName;
        if ((seen & 2) == 0) {
            this.publicIp = null;
        } else {
            this.publicIp = publicIp;
        }
        if ((seen & 4) == 0) {
            this.ipv6 = false;
        } else {
            this.ipv6 = ipv6;
        }
        if ((seen & 8) == 0) {
            this.app = 1;
        } else {
            this.app = app;
        }
    }
}
