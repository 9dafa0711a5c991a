/*
 * Serializes Kotlin Short values with kotlinx.serialization. The descriptor declares the primitive
 * kind SHORT, decoding boxes the decoder's short, and encoding narrows any Number with shortValue.
 */
package app.launcher;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", kotlinx.serialization.descriptors.PrimitiveKind.SHORT.INSTANCE);
    /**
     * Shared single instance; the class holds no state between calls.
     */
    public static final ShortSerializer instance = new ShortSerializer();

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed; e.g. the Int 40000 is encoded as -25536, and a
        // non-Number throws ClassCastException.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
