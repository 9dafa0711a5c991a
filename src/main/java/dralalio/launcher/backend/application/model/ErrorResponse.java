/*
 * Holds the optional message of an error body and converts it through a hand-written copy of the
 * kotlinx.serialization plugin's serializer. Companion.serializer() hands out the single
 * $serializer. Its descriptor is built once in a static block and names one optional element.
 * Decoding loops over element indexes until the decoder reports the end, and encoding writes the
 * lone element only when needed.
 */
package dralalio.launcher.backend.application.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The body the app's backend sends with an error status: an optional message for the user.
 */
public final class ErrorResponse {
    public static final Companion Companion = new Companion();
    /**
     * May be null, and is null when the element is missing from the input.
     */
    public final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        String other = ((ErrorResponse) obj).message;
        // The comparison handles null: two responses whose messages are both null are equal.
        return this.message == null ? other == null : this.message.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorResponse(message=" + this.message + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the full class name, and the last argument is the number of
            // elements.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.backend.application.model.ErrorResponse", INSTANCE, 1);
            // Element 0 is "message"; it may be absent.
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The string serializer is wrapped as nullable to match the field's nullable type.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ErrorResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Starts as null, so an input without the element decodes to a null message.
            String message = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements remain in this
                // structure.
                if (index == -1) {
                    break;
                }
                // Only index 0 exists, so any other index the format reports is an input error.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                message = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
            }
            // endStructure must come after the loop so the format can check and consume the
            // structure's end.
            input.endStructure(descriptor);
            return new ErrorResponse(message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            ErrorResponse response = (ErrorResponse) o;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Leaves the element out when message is null, unless the format is set to encode
            // default values.
            if (output.shouldEncodeElementDefault(descriptor, 0) || response.message != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, response.message);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * The entry point callers use to get the serializer; it returns the same instance on every
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
