/*
 * Encodes control messages to JSON strings through a Json instance configured once when the class
 * loads. serializer builds a polymorphic serializer over ControlMessage that pairs each known
 * subtype with its serializer. encodeToString drives a streaming JSON encoder with that
 * serializer. Because the class discriminator is "type", each encoded message carries its serial
 * name under that key.
 */
package com.garbenix.core.protocol;

import control.ControlMessage;
import control.PendingApproval;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.JsonToStringWriter;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.WriteMode;

public final class ProtocolJson {
    public static final ProtocolJson INSTANCE = new ProtocolJson();
    public static final Json json;

    static {
        // Starts from the configuration of Json.Default, with encodeDefaults and ignoreUnknownKeys
        // true and "type" as the class discriminator.
        json = JsonKt.Json(Json.Default, jsonBuilder -> {
            jsonBuilder.setClassDiscriminator("type");
            jsonBuilder.setIgnoreUnknownKeys(true);
            // With encodeDefaults true, the JSON encoder's shouldEncodeElementDefault returns
            // true, so the message serializers also write default values. Control$Hello("n", "t")
            // becomes {"type":"hello","name":"n","token":"t","app":1}.
            jsonBuilder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
    }

    public final String encodeToString(ControlMessage controlMessage) {
        Intrinsics.checkNotNullParameter(controlMessage, "c");
        KSerializer messageSerializer = serializer();
        Intrinsics.checkNotNullParameter(messageSerializer, "serializer");
        JsonToStringWriter writer = new JsonToStringWriter();
        try {
            WriteMode mode = WriteMode.OBJ;
            // The array has one slot per write mode, in which the encoder can keep an encoder for
            // each mode.
            JsonEncoder[] modeCache = new JsonEncoder[WriteMode.getEntries().size()];
            Composer output = new Composer(writer);
            new StreamingJsonEncoder(output, json, mode, modeCache).encodeSerializableValue(messageSerializer, controlMessage);
            return writer.toString();
        } finally {
            // release runs even when encoding throws, so the writer's buffer is handed back on
            // every path.
            writer.release();
        }
    }

    /**
     * Builds a new sealed serializer on each call instead of caching one.
     */
    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(ControlMessage.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Control$Hello.class), Reflection.getOrCreateKotlinClass(Control$Info.class), Reflection.getOrCreateKotlinClass(Control$Kick.class), Reflection.getOrCreateKotlinClass(PendingApproval.class), Reflection.getOrCreateKotlinClass(Control$Rejected.class), Reflection.getOrCreateKotlinClass(Control$Welcome.class)};
        // PendingApproval is a single instance, serialized through ObjectSerializer with no annotations.
        PendingApproval pendingApproval = PendingApproval.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // The two arrays pair by position, so each class must sit at the same index as its
        // serializer. PendingApproval is encoded under the type value "control.PendingApproval".
        KSerializer[] subclassSerializers = {Control$Hello.$serializer.INSTANCE, Control$Info.$serializer.INSTANCE, Control$Kick.$serializer.INSTANCE, new ObjectSerializer<>("control.PendingApproval", pendingApproval, annotations), Control$Rejected.$serializer.INSTANCE, Control$Welcome.$serializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer<>("control.ControlMessage", baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
