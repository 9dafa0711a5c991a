/*
 * Holds one day of weather data and converts it to and from a serialized form through
 * kotlinx.serialization. The nested $serializer reads the six descriptor elements in whatever
 * order they arrive and records each one in a bit mask. It passes the values and the mask to the
 * constructor, which fills in defaults for absent optional fields and rejects a record that lacks
 * dt or temp. Serializing runs the other way and leaves out optional fields that still hold their
 * defaults. Element indexes, mask bits and lazySerializers slots must stay aligned across the
 * descriptor, the constructor and both directions.
 */
package dralalio.launcher.backend.weather.model;

import kotlin.Lazy;
import kotlinx.serialization.internal.FloatSerializer;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ProviderFactory2;
import app.launcher.LazyFactory;
import app.launcher.StringUtils;
import app.launcher.BufferSource;
import app.launcher.EmptyLists;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.LauncherUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import app.launcher.SwitchProvider;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DailyWeatherDataPoint {
    public static final Companion Companion = new Companion();
    /**
     * Slot 5 holds the weather list serializer, which is built lazily on first use by
     * childSerializers, deserialize and serialize. The other slots stay null because those
     * elements use fixed serializers.
     */
    public static final Lazy[] lazySerializers = {null, null, null, null, null, LazyFactory.lazy(2, new ProviderFactory2(8))};
    public final DailyTemperatures temperatures;
    public final List weather;
    public final float precipitationProbability;
    public final long timestamp;
    public final long sunrise;
    public final long sunset;
    /**
     * Built lazily from this instance and derived rather than serialized, so equals, hashCode,
     * toString and serialization all ignore it.
     */
    public final Object lazyTypeParameters;
    /**
     * Derived from timestamp in the constructor and likewise ignored by equals, hashCode, toString
     * and serialization.
     */
    public final long timestampMillis;

    /**
     * seen carries one bit per descriptor element, bit value 2^n for index n. For example, seen =
     * 11 (bits 1, 2 and 8) passes because 11 & 9 = 9. It keeps sunrise and sets sunset to 0,
     * precipitationProbability to 0.0f and weather to EmptyLists.EMPTY. seen = 1 fails because 1 &
     * 9 = 1.
     */
    public DailyWeatherDataPoint(int seen, long timestamp, long sunrise, long sunset, DailyTemperatures temperatures, float precipitationProbability, List weather) {
        // "dt" (bit 0) and "temp" (bit 3) are required fields
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            // Ends this path so the compiler sees every final field assigned on the normal path,
            // even though the helper call is expected to throw.
            throw null;
        }
        this.timestamp = timestamp;
        if ((seen & 2) == 0) {
            this.sunrise = 0;
        } else {
            this.sunrise = sunrise;
        }
        if ((seen & 4) == 0) {
            this.sunset = 0;
        } else {
            this.sunset = sunset;
        }
        this.temperatures = temperatures;
        if ((seen & 16) == 0) {
            this.precipitationProbability = 0.0f;
        } else {
            this.precipitationProbability = precipitationProbability;
        }
        if ((seen & 32) == 0) {
            this.weather = EmptyLists.EMPTY;
        } else {
            this.weather = weather;
        }
        // Treats timestamp as seconds and scales it to milliseconds, so 86400 becomes 86400000.
        timestampMillis = timestamp * 1000;
        lazyTypeParameters = LazyFactory.lazy(3, new SwitchProvider(13, this));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyWeatherDataPoint)) {
            return false;
        }
        DailyWeatherDataPoint other = (DailyWeatherDataPoint) o;
        // Only the six serialized fields are compared, because the two derived fields follow from
        // them.
        if (timestamp != other.timestamp) {
            return false;
        }
        if (sunrise != other.sunrise) {
            return false;
        }
        if (sunset != other.sunset) {
            return false;
        }
        if (!StringUtils.areEqual(temperatures, other.temperatures)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(precipitationProbability, other.precipitationProbability) != 0) {
            return false;
        }
        if (!StringUtils.areEqual(weather, other.weather)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        long sunrise = this.sunrise;
        long sunset = this.sunset;
        // Folds the fields in the same order equals checks them. Each long is reduced to an int by
        // XOR-ing its two halves, and the running total is multiplied by 31 before the next field
        // is added.
        int result = (temperatures.hashCode() + (((int) (timestamp ^ timestamp >>> 32) * 31
                + (int) (sunrise ^ sunrise >>> 32)) * 31
                + (int) (sunset ^ sunset >>> 32)) * 31) * 31;
        int withPrecipitation = LauncherUtils.hashFloat(precipitationProbability, result, 31);
        return weather.hashCode() + withPrecipitation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DailyWeatherDataPoint(timestamp=");
        sb.append(timestamp);
        sb.append(", sunrise=");
        sb.append(sunrise);
        sb.append(", sunset=");
        sb.append(sunset);
        sb.append(", temperatures=");
        sb.append(temperatures);
        sb.append(", precipitationProbability=");
        sb.append(precipitationProbability);
        sb.append(", weather=");
        sb.append(weather);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer tmp = new $serializer();
            INSTANCE = tmp;
            // The order of the addElement calls fixes the indexes used by deserialize, serialize
            // and the seen bits. The boolean marks an element as optional and is true exactly for
            // the four fields the constructor defaults. tmp is passed in so the descriptor can
            // refer to the instance.
            BufferSource generatedDescriptor = new BufferSource("dralalio.launcher.backend.weather.model.DailyWeatherDataPoint", tmp, 6);
            generatedDescriptor.addElement("dt", false);
            generatedDescriptor.addElement("sunrise", true);
            generatedDescriptor.addElement("sunset", true);
            generatedDescriptor.addElement("temp", false);
            generatedDescriptor.addElement("pop", true);
            generatedDescriptor.addElement("weather", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = DailyWeatherDataPoint.lazySerializers;
            // Entries follow descriptor indexes 0 to 5.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, DailyTemperatures.$serializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) lazySerializers[5].getValue()};
        }

        @Override
        public final DailyWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = DailyWeatherDataPoint.lazySerializers;
            long timestamp = 0;
            long sunrise = 0;
            long sunset = 0;
            float precipitationProbability = 0.0f;
            int seen = 0;
            List weather = null;
            DailyTemperatures temperatures = null;
            boolean reading = true;
            // Reads elements in whatever order the decoder reports them until it returns -1. A
            // repeated element overwrites the earlier value; for object elements the previous
            // value is passed in as the old value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        timestamp = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        sunrise = input.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        sunset = input.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        temperatures = (DailyTemperatures) input.decodeSerializableElement(serialDescriptor, 3, DailyTemperatures.$serializer.INSTANCE, temperatures);
                        seen |= 8;
                        break;
                    case 4:
                        precipitationProbability = input.decodeFloatElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        weather = (List) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), weather);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Missing required fields are caught by the constructor's mask check, not by this
            // loop.
            return new DailyWeatherDataPoint(seen, timestamp, sunrise, sunset, temperatures, precipitationProbability, weather);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DailyWeatherDataPoint value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = DailyWeatherDataPoint.lazySerializers;
            output.encodeLongElement(serialDescriptor, 0, value.timestamp);
            long sunrise = value.sunrise;
            // An optional element is written only when the encoder asks for defaults or the value
            // differs from the constructor's default. A sunrise of 0 is therefore normally
            // omitted, and it reads back as 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || sunrise != 0) {
                output.encodeLongElement(serialDescriptor, 1, value.sunrise);
            }
            long sunset = value.sunset;
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || sunset != 0) {
                output.encodeLongElement(serialDescriptor, 2, value.sunset);
            }
            // dt and temp are written unconditionally because decoding requires them.
            output.encodeSerializableElement(serialDescriptor, 3, DailyTemperatures.$serializer.INSTANCE, value.temperatures);
            float precipitationProbability = value.precipitationProbability;
            // Because Float.compare is used, -0.0f counts as different from the default and is
            // written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || Float.compare(precipitationProbability, 0.0f) != 0) {
                output.encodeFloatElement(serialDescriptor, 4, value.precipitationProbability);
            }
            List weather = value.weather;
            // A list equal to EmptyLists.EMPTY is omitted unless defaults are requested, and it
            // decodes back to EmptyLists.EMPTY.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !StringUtils.areEqual(weather, EmptyLists.EMPTY)) {
                output.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.weather);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface: any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (DailyWeatherDataPoint) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the one instance created in the static initializer.
            return $serializer.INSTANCE;
        }
    }
}
