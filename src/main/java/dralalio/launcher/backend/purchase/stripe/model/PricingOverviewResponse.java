/*
 * Carries the prices map returned for a pricing overview, and gives it value equality and a
 * kotlinx.serialization serializer. The nested $serializer describes a single required element,
 * "prices". Its serialize writes that element with the lazily created serializer at index 0 of
 * serializers. Its deserialize collects the map into a local, sets a presence bit and hands both
 * to the mask-checking constructor, which throws when the map never arrived. The static
 * serializer() and the Companion both return the same $serializer instance.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlin.Lazy;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.LazyFactory2;
import app.launcher.StringUtils;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PricingOverviewResponse {
    public static final Companion Companion = new Companion();
    /**
     * The map serializer is built on its first getValue and then reused by serialize, deserialize
     * and childSerializers.
     */
    public static final Lazy[] serializers = {LazyFactory.lazy(2, new LazyFactory2(21))};
    public final Map prices;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricingOverviewResponse)) {
            return false;
        }
        PricingOverviewResponse other = (PricingOverviewResponse) o;
        // Equality rests only on the map's contents, compared through StringUtils.areEqual.
        if (!StringUtils.areEqual(this.prices, other.prices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the map's own hash, so maps that compare equal in equals give equal hashes.
        return this.prices.hashCode();
    }

    @Override
    public final String toString() {
        return "PricingOverviewResponse(prices=" + this.prices + ')';
    }

    // Bit 0 of seen1 marks prices as read.
    public PricingOverviewResponse(int seen1, Map prices) {
        // seen1 = 0, as from input with no prices element, fails this test and throws
        // MissingFieldException; the throw null only ends the path for the compiler.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PricingOverviewResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.prices = prices;
    }

    /** The generated serializer, reachable from Kotlin as PricingOverviewResponse.serializer(). */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PricingOverviewResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The single element is marked non-optional, so a decoder must find "prices" for the
            // object to be built.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse", INSTANCE, 1);
            bufferSource.addElement("prices", false);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, PricingOverviewResponse value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Prices is always written, with no default check, even when the map is empty.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) PricingOverviewResponse.serializers[0].getValue(), value.prices);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PricingOverviewResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer serializer = (KSerializer) PricingOverviewResponse.serializers[0].getValue();
            return new KSerializer[]{serializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PricingOverviewResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] hasValueArr = PricingOverviewResponse.serializers;
            Map prices = null;
            boolean readMore = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1. A repeated prices element is decoded
            // again with the earlier map passed as the previous value.
            while (readMore) {
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        prices = (Map) input.decodeSerializableElement(serialDesc, 0, (KSerializer) hasValueArr[0].getValue(), prices);
                        // Plain assignment is enough because bit 0 is the only bit this class
                        // tracks.
                        seen = 1;
                    } else {
                        // Any index other than 0 is an element the descriptor does not declare, so
                        // decoding stops.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    readMore = false;
                }
            }
            input.endStructure(serialDesc);
            return new PricingOverviewResponse(seen, prices);
        }
    }
}
