/*
 * Carries a single url string and its kotlinx.serialization serializer, so the value can be
 * written as, and read from, a one-element structure. Decoding walks element indices, records each
 * field it reads as a bit in a mask, and hands that mask to the constructor, which rejects the
 * object when the url bit is absent. The nested $serializer is a singleton whose descriptor is
 * built once in a static block, and Companion.serializer() returns it. Encoding and decoding both
 * rely on url being element 0.
 */
package dralalio.launcher.backend.invite.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ErrorMessages;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import app.launcher.BufferSource;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreatedInvitation {
    /**
     * Gives Kotlin-style access to the serializer through
     * CreatedInvitation.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String url;

    // seen1 is the bit mask of the fields read by the serializer
    public CreatedInvitation(String url, int seen1) {
        // Bit 1 of the mask means url was read; when it is clear, throwMissingFieldException
        // raises the library's missing-field exception, so the throw null below is never reached.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, CreatedInvitation.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CreatedInvitation.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal, anything that is not a CreatedInvitation is unequal, and
        // otherwise only the url fields decide.
        if (this != o) {
            if (!(o instanceof CreatedInvitation)) {
                return false;
            }
            CreatedInvitation createdInvitation = (CreatedInvitation) o;
            if (!StringUtils.areEqual(url, createdInvitation.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only url, the one field equals compares, so equal objects get equal hashes.
        return url.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // Starts from the text CreatedInvitation(url= and passes url and a closing parenthesis to
        // ErrorMessages.buildString.
        return ErrorMessages.buildString(new StringBuilder("CreatedInvitation(url="), url, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance that Companion.serializer() and the constructor's missing-field
         * check both use.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // Built once when the class loads, with one element; the name given to addElement is
            // the wire name, and its position sets index 0, which deserialize and serialize use.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.invite.model.CreatedInvitation", $serializer.INSTANCE, 1);
            bufferSource.addElement("url", false);
            descriptor = bufferSource;
        }

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            // One string serializer for the single element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreatedInvitation deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            String url = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; index 0 reads url and sets bit 1, and any
            // other index throws UnknownFieldException, so input holding url ends with seen = 1
            // and input without it ends with seen = 0, which the constructor rejects.
            while(reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after the last element and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new CreatedInvitation(url, seen);
        }

        public final void serialize(Encoder encoder, CreatedInvitation value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes url as element 0 with no check that it is present.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.url);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Bridges the untyped interface method; any argument that is not a CreatedInvitation
            // throws ClassCastException here.
            serialize(encoder, (CreatedInvitation) object);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so it returns the empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
