/*
 * Holds six daily temperature values and maps them to and from a structure with the keys "day",
 * "min", "max", "night", "eve" and "morn" through kotlinx.serialization. The nested $serializer
 * reads elements in any order and sets one mask bit per element index. It passes the mask to a
 * constructor that requires all six bits. serialize always writes all six in index order. A second
 * constructor builds an instance directly from six floats with no check, and
 * Companion.serializer() returns the single $serializer instance.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.BufferSource;
import app.launcher.LauncherUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DailyTemperatures {

    public static final Companion Companion = new Companion();
    /**
     * Element index 0; the fields are declared in a different order from the elements (day, min,
     * max, night, eve, morn), and only the indices decide encoding order.
     */
    public final float day;

    public final float max;
    public final float night;

    public final float min;
    /**
     * Filled from the "eve" element, index 4.
     */
    public final float evening;
    /**
     * Filled from the "morn" element, index 5.
     */
    public final float morning;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Every element is added with false, so none is optional and none has a fallback value.
         */
        private static final SerialDescriptor descriptor;

        static {
            BufferSource generated = new BufferSource("dralalio.launcher.backend.weather.model.DailyTemperatures", INSTANCE, 6);
            generated.addElement("day", false);
            generated.addElement("min", false);
            generated.addElement("max", false);
            generated.addElement("night", false);
            generated.addElement("eve", false);
            generated.addElement("morn", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // One float serializer per element, for indices 0 to 5.
            return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
        }

        @Override
        public final DailyTemperatures deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bits 1, 2, 4, 8, 16 and 32 stand for day, min, max, night, eve and morn; all six
            // together give 63.
            int seenFields = 0;
            float day = 0.0f;
            float min = 0.0f;
            float max = 0.0f;
            float night = 0.0f;
            float evening = 0.0f;
            float morning = 0.0f;
            int reading = 1;
            while (reading != 0) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        day = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        min = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        max = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        night = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        evening = compositeDecoder.decodeFloatElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        morning = compositeDecoder.decodeFloatElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    default:
                        // Any index beyond 5 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing elements are detected in the constructor from the mask, not here.
            return new DailyTemperatures(seenFields, day, min, max, night, evening, morning);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DailyTemperatures value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encoder2BeginStructure = encoder.beginStructure(serialDescriptor);
            // All six are written unconditionally in index order, so the output always carries
            // every key.
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 0, value.day);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 1, value.min);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 2, value.max);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 3, value.night);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 4, value.evening);
            encoder2BeginStructure.encodeFloatElement(serialDescriptor, 5, value.morning);
            encoder2BeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (DailyTemperatures) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DailyTemperatures.$serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance directly without a mask check; any float, including NaN, is stored as
     * given.
     */
    public DailyTemperatures(float day, float min, float max, float night, float evening, float morning) {
        this.day = day;
        this.min = min;
        this.max = max;
        this.night = night;
        this.evening = evening;
        this.morning = morning;
    }

    /**
     * Called by the deserializer; seenFields must have bit i set for each element i that was read.
     */
    public DailyTemperatures(int seenFields, float day, float min, float max, float night, float evening, float morning) {
        // All six elements are required
        if (63 != (seenFields & 63)) {
            // Example: input without "morn" gives mask 31; 31 & 63 = 31, not 63, so the helper
            // reports the missing field.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, DailyTemperatures.$serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // no partial instance escapes.
            throw null;
        }
        this.day = day;
        this.min = min;
        this.max = max;
        this.night = night;
        this.evening = evening;
        this.morning = morning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTemperatures)) {
            return false;
        }
        DailyTemperatures dailyTemperatures = (DailyTemperatures) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.day, dailyTemperatures.day) == 0 && Float.compare(this.min, dailyTemperatures.min) == 0 && Float.compare(this.max, dailyTemperatures.max) == 0 && Float.compare(this.night, dailyTemperatures.night) == 0 && Float.compare(this.evening, dailyTemperatures.evening) == 0 && Float.compare(this.morning, dailyTemperatures.morning) == 0;
    }

    @Override
    public final int hashCode() {
        // Covers all six fields. The bits of day times 31 seed the chain, each later value goes
        // through LauncherUtils.hashFloat, and the bits of morning are added last.
        // Float.floatToIntBits maps every NaN to one pattern, in line with equals.
        return Float.floatToIntBits(this.morning) + LauncherUtils.hashFloat(this.evening, LauncherUtils.hashFloat(this.night, LauncherUtils.hashFloat(this.max, LauncherUtils.hashFloat(this.min, Float.floatToIntBits(this.day) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DailyTemperatures(day=" + this.day + ", min=" + this.min + ", max=" + this.max + ", night=" + this.night + ", evening=" + this.evening + ", morning=" + this.morning + ")";
    }
}
