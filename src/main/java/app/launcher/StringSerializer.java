/*
 * kotlinx.serialization serializer that writes and reads values as plain strings through the
 * encoder and decoder string primitives, shared as a single INSTANCE.
 */
package app.launcher;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * The descriptor is named kotlin.String with kind STRING and is shared by every use of this
     * serializer.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        // The value must be a String; anything else fails the cast with ClassCastException.
        encoder.encodeString((String) o);
    }
}
