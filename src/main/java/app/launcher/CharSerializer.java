/*
 * kotlinx.serialization serializer for a single Kotlin Char, reached through the shared INSTANCE.
 * It reports a primitive descriptor named "kotlin.Char" of kind CHAR, writes values with
 * encodeChar and reads them with decodeChar.
 */
package app.launcher;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {

    public static final CharSerializer INSTANCE = new CharSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded char is boxed into a Character so it fits the Object return type.
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The value must be a Character: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        encoder.encodeChar(((Character) obj).charValue());
    }
}
