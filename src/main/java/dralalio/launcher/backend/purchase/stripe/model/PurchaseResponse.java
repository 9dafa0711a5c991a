/*
 * Carries the checkout URL returned for a purchase and converts it from structured data through
 * kotlinx.serialization, where it appears as the element checkout_url. The serializer reads
 * element 0 as a plain string and records it in a presence mask. The constructor receives that
 * mask after the URL, unlike the other models, which take it first. Encoding always writes the
 * URL, so a serialized response decodes back with bit 0 set.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PurchaseResponse {
    public final String checkoutUrl;

    public static final PurchaseResponse.Companion Companion = new PurchaseResponse.Companion();

    public PurchaseResponse(String checkoutUrl, int seen) {
        // If checkout_url was missing from the input, seen stays 0 and a missing-field exception
        // is thrown, so a built response always has its URL.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PurchaseResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.checkoutUrl = checkoutUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseResponse)) {
            return false;
        } else {
            PurchaseResponse that = (PurchaseResponse)other;
            // Equality depends only on the URL, so two responses for the same checkout link are
            // equal.
            return StringUtils.areEqual(this.checkoutUrl, that.checkoutUrl);
        }
    }

    @Override
    public final int hashCode() {
        // This is safe from null only because the mask constructor is the sole constructor and it
        // requires the URL to be present.
        return this.checkoutUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseResponse(checkoutUrl=" + this.checkoutUrl + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PurchaseResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final PurchaseResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final PurchaseResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String checkoutUrl = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The element is read as a string primitive rather than through a child
                        // serializer, even though childSerializers reports StringSerializer.
                        checkoutUrl = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 means an element the descriptor does not declare.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            return new PurchaseResponse(checkoutUrl, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PurchaseResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Non-null strings are written directly, with no nullable wrapper, matching the
            // required descriptor element.
            composite.encodeStringElement(desc, 0, value.checkoutUrl);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PurchaseResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PurchaseResponse.$serializer instance = new PurchaseResponse.$serializer();
            INSTANCE = instance;
            BufferSource source = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse", instance, 1);
            // The wire name checkout_url differs from the field name checkoutUrl; false marks it
            // as required.
            source.addElement("checkout_url", false);
            descriptor = source;
        }
    }
}
