/*
 * Models a response carrying one TakeoutRequestError and supplies its kotlinx.serialization
 * serializer. $serializer.deserialize reads elements until the decoder reports the end, records in
 * a bit mask whether the error was seen, and hands that mask to the constructor, which refuses to
 * build the object if the field is missing. serialize writes the field through the same lazily
 * created child serializer, reached via serializers[0]. Companion.serializer() returns the shared
 * $serializer instance.
 */
package dralalio.launcher.backend.takeout.model;

import kotlin.Lazy;
import app.launcher.ArraySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.launcher.LazyFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.TakeoutRequestError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TakeoutRequestErrorResponse {
    public static final Companion Companion = new Companion();
    /**
     * One lazily built serializer for the error element at index 0; it is created on the first
     * getValue() and then shared by childSerializers, deserialize and serialize.
     */
    public static final Lazy[] serializers = {LazyFactory.create(2, new ArraySerializer(5))};
    public final TakeoutRequestError error;

    public TakeoutRequestErrorResponse(int i, TakeoutRequestError takeoutRequestError) {
        // Bit 0 of i marks that error was decoded; with a mask of 0 this throws a missing-field
        // exception naming the descriptor instead of building an object.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the assignment below runs only when bit 0 is set.
            throw null;
        }
        this.error = takeoutRequestError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TakeoutRequestErrorResponse)) {
            return false;
        }
        TakeoutRequestErrorResponse takeoutRequestErrorResponse = (TakeoutRequestErrorResponse) obj;
        // Compares the error values by reference, so two responses are equal only when they hold
        // the same TakeoutRequestError instance.
        return this.error == takeoutRequestErrorResponse.error;
    }

    @Override
    public final int hashCode() {
        // A null error makes this throw NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "TakeoutRequestErrorResponse(error=" + this.error + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Describes one element named "error" under the class's full name; the false flag
            // marks it as not optional, and its position gives it index 0, which deserialize
            // checks.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse", INSTANCE, 1);
            generatedDescriptor.addElement("error", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) TakeoutRequestErrorResponse.serializers[0].getValue()};
        }

        @Override
        public final TakeoutRequestErrorResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = TakeoutRequestErrorResponse.serializers;
            TakeoutRequestError error = null;
            // reading drives the loop, and seenMask collects bit 0 once the error element appears;
            // a repeated element is decoded again, with the earlier value passed in as the
            // previous one.
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
                // matches no element here and throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    error = (TakeoutRequestError) input.decodeSerializableElement(descriptor, 0,
                            (KSerializer) childSerializers[0].getValue(), error);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // If the input had no error element, seenMask is still 0 and the constructor throws.
            return new TakeoutRequestErrorResponse(seenMask, error);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TakeoutRequestErrorResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always writes the error element, so the output carries the field that deserialize
            // requires.
            output.encodeSerializableElement(descriptor, 0,
                    (KSerializer) TakeoutRequestErrorResponse.serializers[0].getValue(),
                    response.error);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped GeneratedSerializer method; an argument that is not a
            // TakeoutRequestErrorResponse throws ClassCastException.
            serialize(encoder, (TakeoutRequestErrorResponse) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so there are no type argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
