/*
 * Defines the hello control message, which has a required name and token and an optional int app
 * that defaults to 1, together with its kotlinx serializer. The nested $serializer describes the
 * three elements in one fixed index order, and deserialize, serialize and childSerializers all
 * follow it. deserialize reads fields into locals and sets a bit in a mask for each index it sees,
 * then passes both to the mask constructor. That constructor rejects input missing name or token
 * and sets app to 1 when app was absent. The plain constructor is for building messages in code
 * and sets app to 1.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Control$Hello implements ControlMessage {
    public static final HelloCompanion Companion = new HelloCompanion();
    /**
     * Defaults to 1, both in the plain constructor and when decoded input lacks the element.
     */
    public final int app;
    public final String name;
    public final String token;

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<Object> {
        /**
         * Static initializers run in textual order, so this field is set before the static block
         * below runs and the descriptor receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices: 0 name, 1 token, 2 app. The second
            // argument marks only app as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("hello", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("app", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions must match the descriptor indices: two strings for name and token, then
            // the int for app.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Control$Hello deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int app = 0;
            // Bit 1 marks name, bit 2 token and bit 4 app, so the mask constructor can tell a
            // missing element from one at its default value.
            int seen = 0;
            boolean running = true;
            String name = null;
            String token = null;
            while (running) {
                // -1 means the structure has no more elements. An index above 2 is outside this
                // descriptor and raises UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    token = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    app = input.decodeIntElement(desc, 2);
                    seen |= 4;
                }
            }
            input.endStructure(desc);
            // Input with only name and token gives seen 3, which the constructor accepts, setting
            // app to 1. Input with only name gives seen 1, which throws.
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
            CompositeEncoder output = encoder.beginStructure(desc);
            name = value.name;
            app = value.app;
            output.encodeStringElement(desc, 0, name);
            output.encodeStringElement(desc, 1, value.token);
            // app is left out when it equals the default 1, unless shouldEncodeElementDefault holds.
            // Decoding then restores 1.
            if (output.shouldEncodeElementDefault(desc, 2) || app != 1) {
                output.encodeIntElement(desc, 2, app);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Control$Hello) value);
        }
    }

    /**
     * Messages built here cannot carry an app other than 1.
     */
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
        // name.hashCode() is called directly, so a message built with a null name throws here.
        return Integer.hashCode(this.app) + org.bouncycastle.jce.provider.a_2.b(this.name.hashCode() * 31, 31, this.token);
    }

    public final String toString() {
        return a6.c_2.p(new StringBuilder("Hello(name=").append(this.name).append(", token=").append(this.token).append(", app="), this.app, ")");
    }

    /**
     * Used by deserialize. seen & 3 must equal 3, meaning both name and token were read; otherwise
     * throwMissingFieldException reports the absent ones against this descriptor. Example: seen 5
     * (name and app) gives 5 & 3 = 1, so it throws.
     */
    public Control$Hello(int seen, int app, String name, String token) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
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
