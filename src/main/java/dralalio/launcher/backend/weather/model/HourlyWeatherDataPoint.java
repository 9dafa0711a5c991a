/*
 * Holds one hourly forecast entry read from a serialized record with the keys dt, temp,
 * feels_like, pop and weather, and writes it back in the same shape. The nested $serializer
 * decodes elements in any order into locals and records each one it sees as a bit in an int mask.
 * It then hands the mask and values to the mask-checking constructor, which rejects a record
 * missing any of the first three keys and fills in pop and weather when absent. Both constructors
 * derive a millisecond timestamp and set up the imperialTemperature holder, so either path yields
 * the same derived state.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.BufferSource;
import kotlin.collections.CollectionsKt;
import common.DataPointInitializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.FloatSerializer;
import common.GeneratedSerializer;
import app.launcher.BitmapUtils;
import app.launcher.LazyFactory;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.ProviderFactory2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HourlyWeatherDataPoint {
    public static final Companion Companion = new Companion();
    /**
     * Seconds value from the dt key, multiplied by 1000 into timestampMillis.
     */
    public final long timestamp;
    public final float temperature;
    public final float feelsLike;
    public final float precipitationProbability;
    /**
     * Conditions for the hour; getWeatherCondition needs at least one entry, while getCondition
     * tolerates none.
     */
    public final List<WeatherCondition> weather;

    // Cached
    public final long timestampMillis;
    public final Object imperialTemperature;

    /**
     * Direct construction path that takes every field explicitly, with no presence check and no
     * defaults; weather is stored as given.
     */
    public HourlyWeatherDataPoint(long timestamp, float temperature, float feelsLike, float precipitationProbability, List<WeatherCondition> weather) {
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.precipitationProbability = precipitationProbability;
        this.weather = weather;

        // Seconds to milliseconds in long arithmetic, e.g. dt 1,000 becomes 1,000,000.
        this.timestampMillis = timestamp * 1000;
        this.imperialTemperature = LazyFactory.create(3, new DataPointInitializer(this, 2));
        // Created but not stored
        LazyFactory.create(3, new DataPointInitializer(this, 3));
    }

    /**
     * Serializer path: in seen, bit 1 is dt, 2 is temp, 4 is feels_like, 8 is pop and 16 is
     * weather, matching the bits set in deserialize.
     */
    public HourlyWeatherDataPoint(int seen, long timestamp, float temperature, float feelsLike, float precipitationProbability, List list) {
        List weatherList;
        // All three required bits must be set; e.g. seen 11 (dt, temp, pop) gives 11 & 7 = 3, so
        // the library's missing-field exception is raised from the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.feelsLike = feelsLike;
        // An absent pop becomes 0.0, the same value serialize treats as omissible.
        if ((seen & 8) == 0) {
            this.precipitationProbability = 0.0f;
        } else {
            this.precipitationProbability = precipitationProbability;
        }
        // An absent weather becomes the shared empty list rather than null, so for such points
        // getCondition returns null and getWeatherCondition throws.
        if ((seen & 16) == 0) {
            weatherList = EmptyList.INSTANCE;
        } else {
            weatherList = list;
        }
        this.weather = weatherList;

        this.timestampMillis = timestamp * 1000;
        this.imperialTemperature = LazyFactory.create(3, new DataPointInitializer(this, 0));
        // Created but not stored
        LazyFactory.create(3, new DataPointInitializer(this, 1));
    }

    /**
     * Only slot 4, the weather list, needs a non-primitive serializer; it is created lazily on
     * first getValue and shared by childSerializers, deserialize and serialize.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, null, LazyFactory.create(2, new ProviderFactory2(24))};

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes indices 0 to 4 used by deserialize and
            // serialize; the true flag goes with pop and weather, the two fields the constructor
            // defaults.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("dt", false);
            pluginGeneratedSerialDescriptor.addElement("temp", false);
            pluginGeneratedSerialDescriptor.addElement("feels_like", false);
            pluginGeneratedSerialDescriptor.addElement("pop", true);
            pluginGeneratedSerialDescriptor.addElement("weather", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = HourlyWeatherDataPoint.fieldSerializers;
            // Order must match the descriptor: long for dt, three floats, then the weather list
            // serializer.
            return new KSerializer[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public final HourlyWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HourlyWeatherDataPoint.fieldSerializers;
            // Starts as null and is passed back to the decoder as the previous value if the
            // weather key repeats.
            List list = null;
            long timestamp = 0;
            boolean reading = true;
            int seen = 0;
            float temperature = 0.0f;
            float feelsLike = 0.0f;
            float precipitationProbability = 0.0f;
            // Reads keys in whatever order the input gives until the decoder returns -1 for end of
            // structure; each branch stores its value and sets its bit in seen.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    timestamp = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    temperature = beginStructure.decodeFloatElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    feelsLike = beginStructure.decodeFloatElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    precipitationProbability = beginStructure.decodeFloatElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 4 is rejected with an exception rather than skipped.
                    if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), list);
                    seen |= 16;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The missing-field check and the defaults are applied in the constructor, after
            // endStructure.
            return new HourlyWeatherDataPoint(seen, timestamp, temperature, feelsLike, precipitationProbability, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, HourlyWeatherDataPoint value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = HourlyWeatherDataPoint.fieldSerializers;
            long timestamp = value.timestamp;
            List weather = value.weather;
            float precipitationProbability = value.precipitationProbability;
            beginStructure.encodeLongElement(serialDescriptor, 0, timestamp);
            beginStructure.encodeFloatElement(serialDescriptor, 1, value.temperature);
            beginStructure.encodeFloatElement(serialDescriptor, 2, value.feelsLike);
            // pop is written only when it is non-default or the encoder asks for defaults;
            // Float.compare keeps -0.0 apart from 0.0, so -0.0 is written and 0.0 is skipped.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || Float.compare(precipitationProbability, 0.0f) != 0) {
                beginStructure.encodeFloatElement(serialDescriptor, 3, precipitationProbability);
            }
            // Any empty list equals EmptyList, so an empty weather list is skipped unless defaults
            // are requested; reading then restores it as an empty list.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(weather, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), weather);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HourlyWeatherDataPoint) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Kotlin's first throws NoSuchElementException when weather is empty, which the defaulting
     * constructor allows.
     */
    public final WeatherCondition getWeatherCondition() {
        return CollectionsKt.first(this.weather);
    }

    /** The first condition, or null when the point has none (WeatherData checks for null). */
    public final WeatherCondition getCondition() {
        return CollectionsKt.firstOrNull(this.weather);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourlyWeatherDataPoint)) {
            return false;
        }
        HourlyWeatherDataPoint hourlyWeatherDataPoint = (HourlyWeatherDataPoint) obj;
        // Only the five serialized fields are compared, not timestampMillis or
        // imperialTemperature; Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        return this.timestamp == hourlyWeatherDataPoint.timestamp && Float.compare(this.temperature, hourlyWeatherDataPoint.temperature) == 0 && Float.compare(this.feelsLike, hourlyWeatherDataPoint.feelsLike) == 0 && Float.compare(this.precipitationProbability, hourlyWeatherDataPoint.precipitationProbability) == 0 && Intrinsics.areEqual(this.weather, hourlyWeatherDataPoint.weather);
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Folds the timestamp (high and low halves xored into an int), then temperature, feelsLike
        // and precipitationProbability with multiplier 31, and adds the weather hash; it uses the
        // same five fields as equals.
        return this.weather.hashCode() + BitmapUtils.hashFloat(this.precipitationProbability, BitmapUtils.hashFloat(this.feelsLike, BitmapUtils.hashFloat(this.temperature, ((int) (timestamp ^ (timestamp >>> 32))) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints only the serialized fields; the derived ones are left out.
        return "HourlyWeatherDataPoint(timestamp=" + this.timestamp + ", temperature=" + this.temperature + ", feelsLike=" + this.feelsLike + ", precipitationProbability=" + this.precipitationProbability + ", weather=" + this.weather + ")";
    }
}
