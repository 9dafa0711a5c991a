package dralalio.launcher.play_store;

import kotlin.Lazy;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.LazyFactory2;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Value type for an install referrer: a start timestamp in seconds plus a map of string
 * parameters. It has value equality and a kotlinx.serialization serializer. Serializing writes the
 * timestamp as element 0 and the map as element 1, using the lazily built serializer in the
 * serializers slot 1. Deserializing reads elements in whatever order the decoder gives, marks each
 * one in a bitmask, and passes the mask to a constructor that throws unless both were seen.
 */
public final class ReferrerDetails {
    public final long installBeginTimestampSeconds;
    public final Map<String, String> parameters;

    /**
     * Slot 0 is unused because the timestamp goes through LongSerializer directly. Slot 1 is
     * created on first use, and both the serialize and deserialize paths read it from here.
     */
    public static final Lazy[] serializers = {null, LazyFactory.lazy(2, new LazyFactory2(26))};
    public static final Companion Companion = new Companion();

    // The serializer as Kotlin callers ask the class for it (X.serializer()).
    @SuppressWarnings("unchecked")
    public static KSerializer<ReferrerDetails> serializer() {
        return (KSerializer<ReferrerDetails>) Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferrerDetails)) {
            return false;
        }
        ReferrerDetails referrerDetails = (ReferrerDetails) other;
        return this.installBeginTimestampSeconds == referrerDetails.installBeginTimestampSeconds && Intrinsics.areEqual(this.parameters, referrerDetails.parameters);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its halves, then multiplies by 31 and
        // adds the map hash. For example, timestamp 1 gives 31 + parameters.hashCode(). A null map
        // throws here.
        return (int) (this.installBeginTimestampSeconds ^ (this.installBeginTimestampSeconds >>> 32)) * 31 + this.parameters.hashCode();
    }

    @Override
    public final String toString() {
        // Uses short labels, so the output is "RD(ts=…, pa=…)" and not the field names.
        return "RD(ts=" + this.installBeginTimestampSeconds + ", pa=" + this.parameters + ')';
    }

    public ReferrerDetails(long installBeginTimestampSeconds, LinkedHashMap<String, String> parameters) {
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    // seenFields is a bitmask of the fields read during deserialization; both are required
    public ReferrerDetails(int seenFields, long installBeginTimestampSeconds, Map parameters) {
        // Bit 1 is the timestamp and bit 2 the map, so both are needed for a mask of 3. For
        // example, a mask of 1 (map absent) fails the check and reports the missing field against
        // the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializerArr = ReferrerDetails.serializers;
            // The order matches the element indices, with the long first and the map serializer
            // second.
            return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) serializerArr[1].getValue()};
        }

        @Override
        public final ReferrerDetails deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] childSerializers = ReferrerDetails.serializers;
            long timestampSeconds = 0L;
            Map map = null;
            boolean decoding = true;
            int seenFields = 0;
            while (decoding) {
                // -1 is the decoder's end-of-structure signal, 0 and 1 are the declared elements,
                // and any other index throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated timestamp overwrites the earlier value, and the bit stays set.
                    timestampSeconds = beginStructure.decodeLongElement(descriptor2, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    // The map read so far is passed back in, so a repeated element can be merged
                    // into it instead of lost.
                    map = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), map);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // A missing element leaves its default, either 0 or null, in place, and the bitmask
            // constructor rejects that case.
            return new ReferrerDetails(seenFields, timestampSeconds, map);
        }

        public final void serialize(Encoder encoder, ReferrerDetails referrerDetails) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] childSerializers = ReferrerDetails.serializers;
            // The elements are written in index order, without checking the fields first.
            output.encodeLongElement(descriptor2, 0, referrerDetails.installBeginTimestampSeconds);
            output.encodeSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), referrerDetails.parameters);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type throws
            // ClassCastException.
            serialize(encoder, (ReferrerDetails) value);
        }

        static {
            // The element names are registered in the same order as indices 0 and 1 used by
            // serialize and deserialize, with this serializer as the owner.
            BufferSource arraySerialDesc = new BufferSource("dralalio.launcher.play_store.ReferrerDetails", INSTANCE, 2);
            arraySerialDesc.addElement("installBeginTimestampSeconds", false);
            arraySerialDesc.addElement("parameters", false);
            descriptor = arraySerialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
