/*
 * Holds a map keyed by country whose values map key event names to Money, and provides a
 * kotlinx.serialization serializer for it. The deserializer reads the single element into the map
 * with the lazily created map serializer and records whether it was seen in a bit mask. The
 * constructor then checks that mask and throws a missing-field exception if the element was
 * absent. The serializer writes the same element back, and equals and hashCode depend only on the
 * map.
 */
package dralalio.launcher.analytics;

import kotlin.Lazy;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.InitializerLambda;
import app.launcher.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Per-country lookup of key event name to Money, read by AnalyticsTracker.track. It is
 * serialized as one required field, "values".
 */
public final class KeyEventRevenueMap {
    public final Map internalMap;

    public static final Companion Companion = new Companion();

    // Lazily created serializer for the country -> key event -> money map
    public static final Lazy[] $childSerializers = {LazyFactory.lazy(2, new InitializerLambda(4))};

    /**
     * With seen1 = 0, 0 & 1 is 0, so the library helper throws a missing-field exception that
     * names the expected mask 1. With seen1 = 1, the map is stored. The throw null only ends the
     * branch for the compiler, because the helper always throws.
     */
    public KeyEventRevenueMap(int seen1, Map internalMap) {
        // Bit 0 of seen1 is set when "values" was present in the input
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.internalMap = internalMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyEventRevenueMap)) return false;

        KeyEventRevenueMap map = (KeyEventRevenueMap) other;

        // Intrinsics.areEqual also treats two null maps as equal.
        return Intrinsics.areEqual(internalMap, map.internalMap);
    }

    @Override
    public final int hashCode() {
        Map map = internalMap;
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEventRevenueMap(internalMap=" + internalMap + ")";
    }

    public static final class Companion {

        /**
         * Always returns the single $serializer instance.
         */
        public final KSerializer serializer() {
            return (KSerializer) $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has exactly one element, and addElement with false marks "values" as
            // not optional, which is the required bit 1 checked by the constructor.
            BufferSource builder = new BufferSource("dralalio.launcher.analytics.KeyEventRevenueMap", INSTANCE, 1);

            builder.addElement("values", false);
            descriptor = builder;
        }

        /**
         * Gets the map serializer from the shared lazy slot, so it is created once and reused
         * afterwards.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[1];
            serializers[0] = ((KSerializer) KeyEventRevenueMap.$childSerializers[0].getValue());
            return serializers;
        }

        @Override
        public final KeyEventRevenueMap deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = KeyEventRevenueMap.$childSerializers;
            Map internalMap = null;
            boolean decoding = true;
            int seen = 0;

            // Index 0 decodes the map and passes the previous value along, so if the element
            // repeats, the decoder receives the earlier map. Index -1 means the input is done. Any
            // other index throws UnknownFieldException. Input that has no "values" leaves seen at
            // 0, and the constructor throws.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                if (index == 0) {
                    KSerializer strategy = (KSerializer) childSerializers[0].getValue();
                    internalMap = (Map) input.decodeSerializableElement(descriptor, 0, strategy, internalMap);

                    seen = 1;
                }
                else {
                    if (index != -1) {
                        throw new UnknownFieldException(index);
                    }

                    decoding = false;
                }
            }

            // The structure is closed before the instance is built, so a missing field is reported
            // only after the whole input has been read.
            input.endStructure(descriptor);
            return new KeyEventRevenueMap(seen, internalMap);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element 0 is always written, using the same lazily resolved map serializer as decoding.
         */
        public final void serialize(Encoder encoder, KeyEventRevenueMap value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);

            output.encodeSerializableElement(descriptor, 0,
                    (KSerializer) KeyEventRevenueMap.$childSerializers[0].getValue(), value.internalMap);
            output.endStructure(descriptor);
        }

        /**
         * Bridges the untyped interface method; a value that is not a KeyEventRevenueMap throws
         * ClassCastException here.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KeyEventRevenueMap) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] serializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            return serializers;
        }

        private $serializer() {
        }
    }
}
