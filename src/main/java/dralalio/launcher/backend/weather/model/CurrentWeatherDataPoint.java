/*
 * Holds one current-weather reading that kotlinx.serialization reads from, and writes to, a
 * structure with the keys "dt", "temp", "feels_like" and "weather". The nested $serializer builds
 * one four-element descriptor and reads elements in any order. It records each element index it
 * reads as a bit in a mask and hands that mask to the constructor. The constructor rejects a
 * missing required key and falls back to EmptyLists.EMPTY for an absent weather list.
 * Serialization writes the elements in index order and omits an empty weather list unless defaults
 * are requested, and Companion.serializer() returns the single $serializer instance.
 */
package dralalio.launcher.backend.weather.model;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.EmptyLists;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.BufferSource;
import app.launcher.LauncherUtils;
import app.launcher.LazyFactory;
import kotlinx.serialization.internal.LongSerializer;
import app.launcher.ProviderFactory2;
import app.launcher.StringUtils;
import app.launcher.WeatherValueProvider;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CurrentWeatherDataPoint {

    public static final Companion Companion = new Companion();

    // Only the "weather" element needs a lazily created serializer
    public static final Lazy[] fieldSerializers = {null, null, null,
            LazyFactory.createLazy(2, new ProviderFactory2(7))};

    /**
     * Derived in the constructor from timestamp and never serialized, so it does not survive a
     * round trip as its own key.
     */
    public final long timestampMillis;
    /**
     * Never left as the unread default by the deserializing constructor: an absent "weather"
     * element becomes EmptyLists.EMPTY.
     */
    public final List weather;

    public final float temperature;
    public final float feelsLike;
    /**
     * Raw value of the "dt" element, index 0; serialize writes this field rather than
     * timestampMillis.
     */
    public final long timestamp;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Shared by deserialize, serialize and the constructor's missing-field report, so element
         * indices mean the same thing in all three.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Elements are added in index order 0 to 3, which is the numbering the decode loop and
            // encoder use; only "weather" gets true, matching the constructor's fallback for it.
            BufferSource generated = new BufferSource("dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint", INSTANCE, 4);
            generated.addElement("dt", false);
            generated.addElement("temp", false);
            generated.addElement("feels_like", false);
            generated.addElement("weather", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CurrentWeatherDataPoint.fieldSerializers;
            // Order must match element indices; reading index 3 forces the lazy list serializer to
            // be created.
            return new KSerializer[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final CurrentWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CurrentWeatherDataPoint.fieldSerializers;
            int reading = 1;
            // Bit i is set when element i is read, e.g. input with dt, temp and weather but no
            // feels_like gives 1 | 2 | 8 = 11.
            int seenFields = 0;
            long timestamp = 0;
            List list = null;
            float temperature = 0.0f;
            float feelsLike = 0.0f;
            // Elements may arrive in any order; decodeElementIndex returns -1
            // (CompositeDecoder.DECODE_DONE) once the structure is exhausted.
            while (reading != 0) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = 0;
                } else if (elementIndex == 0) {
                    timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (elementIndex == 1) {
                    temperature = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (elementIndex == 2) {
                    feelsLike = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    if (elementIndex != 3) {
                        // Any index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                    }
                    // Passes the list read so far as the previous value, which matters only if
                    // "weather" appears more than once.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
                    seenFields |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // No required-field check happens here; the constructor does it from the mask.
            return new CurrentWeatherDataPoint(seenFields, timestamp, temperature, feelsLike, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CurrentWeatherDataPoint value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encoder2BeginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CurrentWeatherDataPoint.fieldSerializers;
            long timestamp = value.timestamp;
            List list = value.weather;
            // The three required elements are written unconditionally, in index order.
            encoder2BeginStructure.encodeLongElement(serialDescriptor, 0, timestamp);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 1, value.temperature);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 2, value.feelsLike);
            // An empty weather list is the default and is only written when defaults are encoded
            if (encoder2BeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !StringUtils.areEqual(list, EmptyLists.EMPTY)) {
                encoder2BeginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
            }
            encoder2BeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (CurrentWeatherDataPoint) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return CurrentWeatherDataPoint.$serializer.INSTANCE;
        }
    }

    /**
     * Called by the deserializer; seenFields must carry bit i for each element i that was actually
     * read.
     */
    public CurrentWeatherDataPoint(int seenFields, long timestamp, float temperature, float feelsLike, List list) {
        List list2;
        // "dt", "temp" and "feels_like" are required
        if (7 != (seenFields & 7)) {
            // With the example mask 11, 11 & 7 = 3, which is not 7, so this branch reports the
            // missing "feels_like".
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, CurrentWeatherDataPoint.$serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // no instance is built with a required field missing.
            throw null;
        }
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        // Bit 8 is the weather element; without it the list argument is ignored.
        if ((seenFields & 8) == 0) {
            list2 = EmptyLists.EMPTY;
        } else {
            list2 = list;
        }
        this.weather = list2;
        // Plain multiplication, e.g. a dt of 1,700,000,000 gives 1,700,000,000,000.
        this.timestampMillis = timestamp * 1000;
        LazyFactory.createLazy(3, new WeatherValueProvider(this, 0));
        LazyFactory.createLazy(3, new WeatherValueProvider(this, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeatherDataPoint)) {
            return false;
        }
        CurrentWeatherDataPoint currentWeatherDataPoint = (CurrentWeatherDataPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // timestampMillis is left out because it follows from timestamp.
        return this.timestamp == currentWeatherDataPoint.timestamp && Float.compare(this.temperature, currentWeatherDataPoint.temperature) == 0 && Float.compare(this.feelsLike, currentWeatherDataPoint.feelsLike) == 0 && StringUtils.areEqual(this.weather, currentWeatherDataPoint.weather);
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Uses the same four fields as equals; the timestamp is folded by XORing its upper and
        // lower 32 bits, as Long.hashCode does, and the list's hash is added last.
        return this.weather.hashCode() + LauncherUtils.hashFloat(this.feelsLike, LauncherUtils.hashFloat(this.temperature, ((int) (timestamp ^ (timestamp >>> 32))) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // timestampMillis is omitted since it is derived from timestamp.
        return "CurrentWeatherDataPoint(timestamp=" + this.timestamp + ", temperature=" + this.temperature + ", feelsLike=" + this.feelsLike + ", weather=" + this.weather + ")";
    }
}
