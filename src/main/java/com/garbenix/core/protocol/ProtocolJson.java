package com.garbenix.core.protocol;

import control.ControlMessage;
import control.PendingApproval;

import e8.m0_2;

import f8.h_2;
import f8.j_2;
import f8.r_2;

import g8.v_2;
import g8.z_2;

import kotlin.jvm.internal.Intrinsics;
import h7.w_2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

/**
 * Shared JSON format and polymorphic serializer for all ControlMessage types.
 */
public final class ProtocolJson {
    public static final ProtocolJson INSTANCE = new ProtocolJson();
    public static final r_2 json;

    static {
        // Starts from the configuration of f8.c_2.d, then overrides builder fields a and b with
        // true and c with "type" before building the new configuration.
        f8.c_2 defaultJson = f8.c_2.d;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        h_2 jsonBuilder = new h_2();
        j_2 jsonConfiguration = defaultJson.a;
        jsonBuilder.a = jsonConfiguration.a;
        boolean isLenient = jsonConfiguration.c;
        jsonBuilder.b = jsonConfiguration.b;
        String indent = jsonConfiguration.d;
        jsonBuilder.c = jsonConfiguration.e;
        f8.a_2 discriminatorMode = jsonConfiguration.g;
        boolean allowSpecialFloats = jsonConfiguration.f;
        a3.a_2 module = defaultJson.b;
        jsonBuilder.c = "type";
        jsonBuilder.b = true;
        jsonBuilder.a = true;
        // The copied indent must be exactly four spaces, or class initialization throws.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
        }
        boolean encodeDefaults = jsonBuilder.a;
        boolean ignoreUnknownKeys = jsonBuilder.b;
        String discriminator = jsonBuilder.c;
        j_2 configuration = new j_2(encodeDefaults, ignoreUnknownKeys, isLenient, indent, discriminator, allowSpecialFloats, discriminatorMode);
        Intrinsics.checkNotNullParameter(module, "module");
        json = new r_2(configuration, module);
    }

    public final String encodeToString(ControlMessage controlMessage) {
        Intrinsics.checkNotNullParameter(controlMessage, "c");
        r_2 format = json;
        KSerializer messageSerializer = serializer();
        format.getClass();
        Intrinsics.checkNotNullParameter(messageSerializer, "serializer");
        a6.k writer = new a6.k(3);
        g8.d_2 pool = g8.c_2.c;
        char[] buffer;
        // Reuse a pooled char buffer when one is available.
        synchronized (pool) {
            u6.k cached = (u6.k) pool.b;
            boolean empty = cached.isEmpty();
            buffer = null;
            // Removing the array and lowering pool.a by its length happen together under the lock.
            char[] taken = (char[]) (empty ? null : cached.removeLast());
            if (taken != null) {
                pool.a -= taken.length;
                buffer = taken;
            }
        }
        // With an empty pool, a fresh 128-char array is used.
        writer.c = buffer == null ? new char[128] : buffer;
        try {
            z_2 mode = z_2.OBJ;
            v_2[] modeCache = new v_2[z_2.h.a()];
            g8.f_2 output = new g8.f_2(writer);
            new v_2(output, format, mode, modeCache).k(messageSerializer, controlMessage);
            return writer.toString();
        } finally {
            // Runs on both success and exception.
            writer.j();
        }
    }

    public final KSerializer serializer() {
        h7.f_2 baseClass = w_2.a(ControlMessage.class);
        // The two arrays pair by position: each class uses the serializer at the same index below.
        // A new message type needs an entry at the same index in both.
        n7.b_2[] subclasses = {w_2.a(Control$Hello.class), w_2.a(Control$Info.class), w_2.a(Control$Kick.class), w_2.a(PendingApproval.class), w_2.a(Control$Rejected.class), w_2.a(Control$Welcome.class)};
        // PendingApproval is a single instance, serialized through m0_2 with no annotations.
        PendingApproval pendingApproval = PendingApproval.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer[] subclassSerializers = {Control$Hello.$serializer.INSTANCE, Control$Info.$serializer.INSTANCE, Control$Kick.$serializer.INSTANCE, new m0_2(pendingApproval, annotations), Control$Rejected.$serializer.INSTANCE, Control$Welcome.$serializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        return new b8.c_2(baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
