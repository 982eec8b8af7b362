/* Stand-in: kotlinx-serialization's serializer of a sealed class hierarchy under the scrambled name; hands on to the real one. */
package b8;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * A polymorphic serializer (so formats write and read the subclass name, e.g. JSON's class
 * discriminator), whose subclass lookup and descriptor are the real sealed-class serializer's.
 */
public final class c_2 extends AbstractPolymorphicSerializer<Object> {
    private final SealedClassSerializer<Object> real;

    public c_2(n7.b_2 baseClass, n7.b_2[] subclasses, KSerializer[] serializers, Annotation[] annotations) {
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < classes.length; i++) {
            classes[i] = JvmClassMappingKt.getKotlinClass(subclasses[i].getJClass());
        }
        real = new SealedClassSerializer<Object>(baseClass.getJClass().getName(), (KClass) JvmClassMappingKt.getKotlinClass(baseClass.getJClass()), classes, serializers, annotations);
    }

    @Override
    public KClass<Object> getBaseClass() {
        return real.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public DeserializationStrategy<Object> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String name) {
        return real.findPolymorphicSerializerOrNull(decoder, name);
    }

    @Override
    public SerializationStrategy<Object> findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        return real.findPolymorphicSerializerOrNull(encoder, value);
    }
}
