/*
 * Models a success response holding a takeoutUrl string and supplies its kotlinx.serialization
 * serializer. $serializer.deserialize loops over element indices, reads the single string element,
 * records it in bit 0 of a mask and passes the string and mask to the constructor, which refuses
 * to build the object when the bit is missing. serialize writes the same element back as a plain
 * string, and Companion.serializer() returns the one shared $serializer.
 */
package dralalio.launcher.backend.takeout.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.ErrorMessages;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TakeoutRequestOkResponse {
    public static final Companion Companion = new Companion();
    public final String takeoutUrl;

    /**
     * The argument order is string then mask, the reverse of TakeoutRequestErrorResponse; a mask
     * without bit 0, such as 0 from input lacking takeoutUrl, throws a missing-field exception
     * before the field is set.
     */
    public TakeoutRequestOkResponse(String str, int i) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.takeoutUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TakeoutRequestOkResponse)) {
            return false;
        }
        TakeoutRequestOkResponse takeoutRequestOkResponse = (TakeoutRequestOkResponse) obj;
        // Equality rests only on takeoutUrl, compared through StringUtils.areEqual.
        return StringUtils.areEqual(this.takeoutUrl, takeoutRequestOkResponse.takeoutUrl);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the URL alone, as equals also looks only at takeoutUrl; a null URL
        // throws NullPointerException.
        return this.takeoutUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The URL and the closing ')' go to ErrorMessages.appendValue along with the builder that
        // already holds the prefix.
        return ErrorMessages.appendValue(new StringBuilder("TakeoutRequestOkResponse(takeoutUrl="), this.takeoutUrl, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse", INSTANCE, 1);
            // The single element takeoutUrl gets index 0 and is required, because the false flag
            // marks it as not optional.
            generatedDescriptor.addElement("takeoutUrl", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The only element uses StringSerializer.INSTANCE, which matches the
            // decodeStringElement and encodeStringElement calls below.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final TakeoutRequestOkResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String takeoutUrl = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                // The loop ends on -1 (CompositeDecoder.DECODE_DONE); index 0 is the URL, and any
                // other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated takeoutUrl element overwrites the earlier string; seenMask is set
                    // to 1, not OR-ed, because there is only one bit to track.
                    takeoutUrl = input.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // For input with no takeoutUrl element, seenMask is 0 here and the constructor throws
            // instead of returning.
            return new TakeoutRequestOkResponse(takeoutUrl, seenMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TakeoutRequestOkResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always emits the URL, so the output decodes back through deserialize without a
            // missing field.
            output.encodeStringElement(descriptor, 0, response.takeoutUrl);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped argument and delegates; anything that is not a
            // TakeoutRequestOkResponse throws ClassCastException.
            serialize(encoder, (TakeoutRequestOkResponse) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
