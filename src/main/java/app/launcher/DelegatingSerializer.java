/*
 * Polymorphic serializer for TimeSpans that forwards descriptor and subtype lookups to a lazily
 * created SealedClassSerializer. The single shared instance and the lazy holder are both set in
 * the static block. Every lookup method reads the holder's value, so the sealed serializer is
 * built on first use and then reused.
 */
package app.launcher;

import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class DelegatingSerializer extends AbstractPolymorphicSerializer {

    public static final DelegatingSerializer instance;

    static {
        DelegatingSerializer serializer = new DelegatingSerializer();
        instance = serializer;
        // Each method casts this holder to ChoreographerHolder and its value to
        // SealedClassSerializer, so both casts must hold.
        lazySerializer = LazyFactory.of(2, new ProviderFactory2(10));
    }

    public static final Object lazySerializer;

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((SealedClassSerializer) ((ChoreographerHolder) lazySerializer).getValue()).getDescriptor();
    }

    @Override
    public final KSerializer findPolymorphicSerializerOrNull(Encoder encoder, Object obj) {
        TimeSpans value = (TimeSpans) obj;
        return (KSerializer) ((SealedClassSerializer) ((ChoreographerHolder) lazySerializer).getValue()).findPolymorphicSerializerOrNull(encoder, value);
    }

    @Override
    public final KClass getBaseClass() {
        // Fixed base class for polymorphic lookup; the delegate decides which subclass serializer
        // applies.
        return Reflection.getOrCreateKotlinClass(TimeSpans.class);
    }

    @Override
    public final DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder encoder, String s) {
        return ((SealedClassSerializer) ((ChoreographerHolder) lazySerializer).getValue()).findPolymorphicSerializerOrNull(encoder, s);
    }
}
