/*
 * Holds a weather forecast together with its timestamp, provider, coordinates kept as strings and
 * language, plus a kotlinx.serialization serializer for it. Deserializing reads the elements in
 * whatever order the decoder yields them into locals and sets one bit per field in seenFields. The
 * checking constructor then rejects the result unless all six bits are set. Serializing writes the
 * six elements in descriptor order 0 to 5, and the descriptor's serial names lat, long and lang
 * differ from the field names. Equality and hashing cover every field.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.HashUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WeatherResponse {

    public final long timestamp;
    public final String provider;
    public final String latitude;
    public final String longitude;
    public final String language;
    public final WeatherForecast forecast;

    /**
     * Only the deserializer calls this constructor: bit i of seenFields means element i was
     * decoded, and the mask 0x3f (63) covers bits 0 to 5; for example, a payload without forecast
     * gives seenFields 31, and since 31 & 63 is 31, not 63, the missing-field exception is thrown.
     */
    public WeatherResponse(int seenFields, long timestamp, String provider, String latitude, String longitude, String language, WeatherForecast forecast) {
        // all six fields are required
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this is never reached; it only tells
            // the compiler the branch ends, so the final fields need not be assigned on this path.
            throw null;
        }
        this.timestamp = timestamp;
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.language = language;
        this.forecast = forecast;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The long timestamp is compared first by value; Intrinsics.areEqual compares the strings
        // null-safely, so two null providers count as equal.
        if (!(other instanceof WeatherResponse)
                || this.timestamp != ((WeatherResponse) other).timestamp
                || !Intrinsics.areEqual(this.provider, ((WeatherResponse) other).provider)
                || !Intrinsics.areEqual(this.latitude, ((WeatherResponse) other).latitude)
                || !Intrinsics.areEqual(this.longitude, ((WeatherResponse) other).longitude)
        ) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, ((WeatherResponse) other).language)) {
            return false;
        }
        return Intrinsics.areEqual(this.forecast, ((WeatherResponse) other).forecast);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31, so the same values in different fields give
        // different hashes; forecast's hash is added last without a further multiply.
        int result = Long.hashCode(this.timestamp) * 31;
        result = HashUtils.addHash(this.provider, result, 31);
        result = HashUtils.addHash(this.latitude, result, 31);
        result = HashUtils.addHash(this.longitude, result, 31);
        result = HashUtils.addHash(this.language, result, 31);
        return this.forecast.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The labels lat, long and lang match the serial names in the descriptor, not the Java
        // field names.
        return "WeatherResponse(timestamp=" + this.timestamp + ", provider=" + this.provider + ", lat=" + this.latitude
                + ", long=" + this.longitude + ", lang=" + this.language + ", forecast=" + this.forecast + ")";
    }

    /**
     * Stands in for a Kotlin companion object, so Java and Kotlin callers both reach the same
     * serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /** The generated serializer, reachable from Kotlin as WeatherResponse.serializer(). */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return WeatherResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * The one shared instance, also passed to the descriptor as its owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final WeatherResponse deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = WeatherResponse.$serializer.descriptor;
            // Every beginStructure here is paired with the endStructure below once the loop ends.
            final CompositeDecoder de = decoder.beginStructure(descriptor);
            boolean done = false;
            int seenFields = 0;
            long timestamp = 0;
            String provider = null;
            String latitude = null;
            String longitude = null;
            String language = null;
            WeatherForecast forecast = null;

            while (!done) {
                // decodeElementIndex returns the next element's index, or -1 once the structure is
                // exhausted, and formats may yield elements in any order, so the loop keeps a
                // bitmask rather than assuming sequence.
                int index = de.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        done = true;
                        break;
                    }
                    case 0: {
                        timestamp = de.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        provider = de.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        latitude = de.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        longitude = de.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        language = de.decodeStringElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    }
                    case 5: {
                        // The earlier forecast is passed as the old value, so if the element
                        // appears twice the decoder may merge into it instead of starting fresh.
                        forecast = (WeatherForecast) de.decodeSerializableElement(descriptor, 5, WeatherForecast.$serializer.INSTANCE, forecast);
                        seenFields |= 32;
                        break;
                    }
                    default: {
                        // An index outside 0 to 5 means the decoder reported an element this
                        // descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            de.endStructure(descriptor);
            // Construction comes last so the constructor can check seenFields after all elements
            // were read.
            return new WeatherResponse(seenFields, timestamp, provider, latitude, longitude, language, forecast);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final WeatherResponse value) {
            final SerialDescriptor descriptor = WeatherResponse.$serializer.descriptor;
            final CompositeEncoder out = encoder.beginStructure(descriptor);
            // Indices passed here must match the order of addElement calls in the static block and
            // of childSerializers.
            out.encodeLongElement(descriptor, 0, value.timestamp);
            out.encodeStringElement(descriptor, 1, value.provider);
            out.encodeStringElement(descriptor, 2, value.latitude);
            out.encodeStringElement(descriptor, 3, value.longitude);
            out.encodeStringElement(descriptor, 4, value.language);
            out.encodeSerializableElement(descriptor, 5, WeatherForecast.$serializer.INSTANCE, value.forecast);
            out.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry i is the serializer for element i, so the order must stay in step with the
            // descriptor.
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    WeatherForecast.$serializer.INSTANCE
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WeatherResponse is not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridge for the untyped interface method; any value that is not a WeatherResponse
            // fails with a ClassCastException.
            serialize(encoder, (WeatherResponse) value);
        }

        private static final SerialDescriptor descriptor;

        static {
            // Built once when the class loads, with six elements; false marks each as not
            // optional, matching the constructor's all-six-bits check.
            final BufferSource desc = new BufferSource(
                    "dralalio.launcher.backend.weather.model.WeatherResponse", INSTANCE, 6);
            desc.addElement("timestamp", false);
            desc.addElement("provider", false);
            desc.addElement("lat", false);
            desc.addElement("long", false);
            desc.addElement("lang", false);
            desc.addElement("forecast", false);
            descriptor = desc;
        }
    }
}
