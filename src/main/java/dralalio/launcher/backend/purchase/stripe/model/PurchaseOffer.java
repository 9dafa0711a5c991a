/*
 * Holds a pricing offer made of a required current price, an optional upcoming price and an
 * optional free trial, and converts it to and from structured data through kotlinx.serialization.
 * The nested serializer decodes elements by index into locals and records each one it sees as a
 * bit in a mask. It then hands that mask to the constructor, which rejects input without element 0
 * and sets absent optional elements to null. Encoding always writes the current price but writes
 * the optional ones only when they are non-null, so absent values round-trip as null. The
 * descriptor built in the static block fixes the element names and the order that indices 0 to 2
 * refer to.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.StringUtils;

import dralalio.launcher.backend.trial.model.FreeTrialOffer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PurchaseOffer {
    public final PriceEntry current;
    public final PriceEntry upcoming;
    public final FreeTrialOffer freeTrial;

    public static final Companion Companion = new Companion();

    // Bit n of seen is set when element n was present in the decoded input.
    public PurchaseOffer(int seen, PriceEntry current, PriceEntry upcoming, FreeTrialOffer freeTrial) {
        // Element 0 (current) is required: for example, seen = 6 means upcoming and freeTrial
        // arrived, but bit 0 is clear, so the missing-field exception is raised.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The library helper throws a MissingFieldException; this throw only lets Java treat
            // the branch as ending, so the final fields need no assignment here.
            throw null;
        } else {
            this.current = current;
            // A clear bit 1 means upcoming was absent from the input, so the field is null
            // whatever the argument holds.
            if ((seen & 2) == 0) {
                this.upcoming = null;
            } else {
                this.upcoming = upcoming;
            }

            if ((seen & 4) == 0) {
                this.freeTrial = null;
            } else {
                this.freeTrial = freeTrial;
            }

        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseOffer)) {
            return false;
        } else {
            PurchaseOffer that = (PurchaseOffer) other;
            // Each field is compared with the null-tolerant helper, so two offers with no upcoming
            // price or no trial can still be equal.
            if (!StringUtils.areEqual(this.current, that.current)) {
                return false;
            } else if (!StringUtils.areEqual(this.upcoming, that.upcoming)) {
                return false;
            } else {
                return StringUtils.areEqual(this.freeTrial, that.freeTrial);
            }
        }
    }

    @Override
    public final int hashCode() {
        // current is non-null once the constructor has passed the required-field check, and each
        // null optional field adds 0, so the result is (h(current)*31 + h(upcoming))*31 +
        // h(freeTrial).
        int result = this.current.hashCode() * 31;

        PriceEntry upcoming = this.upcoming;

        result = (result + (upcoming == null ? 0 : upcoming.hashCode())) * 31;

        FreeTrialOffer freeTrial = this.freeTrial;

        return result + (freeTrial == null ? 0 : freeTrial.hashCode());
    }

    @Override
    public final String toString() {
        return "PurchaseOffer(current=" + this.current + ", upcoming=" + this.upcoming + ", freeTrial=" + this.freeTrial + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            PriceEntry.$serializer priceSerializer = PriceEntry.$serializer.INSTANCE;
            // The array order must match the descriptor's element order; only elements 1 and 2 get
            // nullable wrappers because only they may hold null.
            return new KSerializer[]{priceSerializer, BuiltinSerializersKt.getNullable(priceSerializer),
                    BuiltinSerializersKt.getNullable(FreeTrialOffer.$serializer.INSTANCE)};
        }

        @Override
        public final PurchaseOffer deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            PriceEntry current = null;
            PriceEntry upcoming = null;
            FreeTrialOffer freeTrial = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted, which ends the
                // loop; elements can arrive in any order.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        current = (PriceEntry)composite.decodeSerializableElement(desc, 0, PriceEntry.$serializer.INSTANCE, current);
                        seen |= 1;
                        break;
                    case 1:
                        upcoming = (PriceEntry)composite.decodeNullableSerializableElement(desc, 1, PriceEntry.$serializer.INSTANCE, upcoming);
                        seen |= 2;
                        break;
                    case 2:
                        freeTrial = (FreeTrialOffer)composite.decodeNullableSerializableElement(desc, 2, FreeTrialOffer.$serializer.INSTANCE, freeTrial);
                        seen |= 4;
                        break;
                    default:
                        // Any index past 2 has no matching field in the descriptor and fails the
                        // decode.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            return new PurchaseOffer(seen, current, upcoming, freeTrial);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PurchaseOffer value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            PriceEntry.$serializer priceSerializer = PriceEntry.$serializer.INSTANCE;
            composite.encodeSerializableElement(desc, 0, priceSerializer, value.current);
            // A null optional value is skipped instead of being written as null; on decoding, its
            // bit then stays clear and the constructor restores null.
            if (value.upcoming != null) {
                composite.encodeNullableSerializableElement(desc, 1, priceSerializer, value.upcoming);
            }

            if (value.freeTrial != null) {
                composite.encodeNullableSerializableElement(desc, 2, FreeTrialOffer.$serializer.INSTANCE, value.freeTrial);
            }

            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PurchaseOffer) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The count 3 and the order of these addElement calls define indices 0 to 2; true is
            // passed for upcoming and freeTrial, the two elements the constructor lets be absent.
            BufferSource source = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer", INSTANCE, 3);
            source.addElement("current", false);
            source.addElement("upcoming", true);
            source.addElement("freeTrial", true);
            descriptor = source;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
