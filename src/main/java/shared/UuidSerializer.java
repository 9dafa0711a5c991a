/*
 * Serializes java.util.UUID with kotlinx.serialization as a primitive string: encoding writes the
 * UUID's toString form, and decoding parses it back with UUID.fromString.
 */
package shared;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A UUID written as its standard string form. */
public final class UuidSerializer implements KSerializer<UUID> {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    /**
     * A single shared descriptor of kind STRING, named java.util.UUID, returned by every
     * getDescriptor call.
     */
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("java.util.UUID", PrimitiveKind.STRING.INSTANCE);

    /**
     * Private, so INSTANCE is the only instance.
     */
    private UuidSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public UUID deserialize(Decoder decoder) {
        // Malformed text makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, UUID value) {
        encoder.encodeString(value.toString());
    }
}
