/*
 * Holds a response with a single nullable url field, with value equality, a hash that tolerates
 * null, and a text form. Instances come from the nested $serializer. It reads element 0 as a
 * nullable string, sets a presence flag when the key was present, and passes that flag to the
 * constructor for checking. serialize writes the url back. Both the static serializer() and
 * Companion.serializer() return the one $serializer instance.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ErrorMessages;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CustomerPortalResponse {
    public static final Companion Companion = new Companion();
    public final String url;

    /**
     * Called by deserialize: i must have bit 1 set, meaning the url key was present in the input
     * even if its value was null. An input with url set to null gives i = 1 and passes; an input
     * without the key gives i = 0 and throws.
     */
    public CustomerPortalResponse(String str, int i) {
        if (1 != (i & 1)) {
            // throwMissingFieldException always throws, so the throw null below it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerPortalResponse)) {
            return false;
        }
        return StringUtils.areEqual(this.url, ((CustomerPortalResponse) obj).url);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // url may be null after decoding, so a null url hashes to 0 instead of being dereferenced.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorMessages.closeWith(new StringBuilder("CustomerPortalResponse(url="), this.url, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares one element, url, at index 0, the same index used by deserialize and
            // serialize.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse", INSTANCE, 1);
            bufferSource.addElement("url", false);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped with getNullable so that a null url is valid for this element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final CustomerPortalResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The current str is passed as the previous value. Setting i to 1 records only
                    // that the key was seen, which is all the constructor checks.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i = 1;
                } else {
                    // Any index other than 0 is outside the descriptor and aborts the read.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new CustomerPortalResponse(str, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CustomerPortalResponse customerPortalResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Encodes the url through the nullable path, so a null url is accepted on the way out
            // as well.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, customerPortalResponse.url);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from the serializer interface; an argument of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (CustomerPortalResponse) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /** The generated serializer, reachable from Kotlin as CustomerPortalResponse.serializer(). */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
