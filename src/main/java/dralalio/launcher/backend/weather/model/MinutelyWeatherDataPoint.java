/*
 * Holds one minute-level precipitation entry keyed by dt and precipitation, together with a
 * kotlinx serializer for it. The nested $serializer reads elements in any order and marks dt with
 * bit 1 and precipitation with bit 2 in a mask. It hands both to the only constructor, which
 * demands dt and defaults precipitation to 0.0. On writing, a precipitation of 0.0 is left out
 * unless the encoder wants defaults, so a round trip restores it through the same default. A
 * millisecond copy of the timestamp is computed once at construction.
 */
package dralalio.launcher.backend.weather.model;

import app.launcher.BufferSource;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import common.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MinutelyWeatherDataPoint {
    public static final Companion Companion = new Companion();
    /**
     * Seconds from the dt key, the only required element.
     */
    public final long timestamp;
    public final float precipitation;

    // Cached
    public final long timestampMillis;

    /**
     * The only constructor, so every instance passes the mask check; seen uses bit 1 for dt and
     * bit 2 for precipitation.
     */
    public MinutelyWeatherDataPoint(int seen, long timestamp, float precipitation) {
        float value;
        // e.g. seen 2 (only precipitation read) gives 2 & 1 = 0, so construction fails with the
        // library's missing-field exception built from the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        // An absent precipitation becomes 0.0, which serialize treats as omissible.
        if ((seen & 2) == 0) {
            value = 0.0f;
        } else {
            value = precipitation;
        }
        this.precipitation = value;

        // Seconds to milliseconds in long arithmetic, e.g. dt 1,000 gives 1,000,000.
        this.timestampMillis = timestamp * 1000;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of addElement calls sets indices 0 and 1 used below; the true flag marks
            // precipitation, the element the constructor defaults.
            BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("dt", false);
            pluginGeneratedSerialDescriptor.addElement("precipitation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        public final MinutelyWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            long timestamp = 0;
            float precipitation = 0.0f;
            boolean reading = true;
            int seen = 0;

            // Loops until the decoder returns -1 for end of structure; a repeated key overwrites
            // the earlier value and sets the same bit again.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    timestamp = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Indices beyond 1 raise UnknownFieldException instead of being ignored.
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    precipitation = beginStructure.decodeFloatElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }

            beginStructure.endStructure(serialDescriptor);
            return new MinutelyWeatherDataPoint(seen, timestamp, precipitation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, MinutelyWeatherDataPoint value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            long timestamp = value.timestamp;
            float precipitation = value.precipitation;
            beginStructure.encodeLongElement(serialDescriptor, 0, timestamp);
            // Float.compare treats -0.0 as different from 0.0, so -0.0 is written and only
            // positive zero is skipped when defaults are not requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || Float.compare(precipitation, 0.0f) != 0) {
                beginStructure.encodeFloatElement(serialDescriptor, 1, precipitation);
            }

            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MinutelyWeatherDataPoint) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutelyWeatherDataPoint)) {
            return false;
        }
        MinutelyWeatherDataPoint minutelyWeatherDataPoint = (MinutelyWeatherDataPoint) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with the
        // floatToIntBits used in hashCode.
        return this.timestamp == minutelyWeatherDataPoint.timestamp && Float.compare(this.precipitation, minutelyWeatherDataPoint.precipitation) == 0;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Folds the timestamp into an int by xoring its halves, multiplies by 31 and adds the
        // float bits of precipitation; e.g. timestamp 1 with precipitation 0.0 gives 31.
        return Float.floatToIntBits(this.precipitation) + (((int) (timestamp ^ (timestamp >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        // timestampMillis is left out because it follows from timestamp.
        return "MinutelyWeatherDataPoint(timestamp=" + this.timestamp + ", precipitation=" + this.precipitation + ")";
    }
}
