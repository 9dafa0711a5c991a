/*
 * Wraps the single required license type of a purchase request, with a kotlinx.serialization
 * serializer that maps it to the element license_type. The element serializer lives in the static
 * serializers array, and childSerializers, deserialize and serialize all read it through index 0,
 * so they share one instance. Decoding tracks which elements it has seen in a bit mask, and the
 * mask constructor rejects input that lacks license_type. The one-argument constructor builds
 * requests directly in code. Equality compares license types by reference.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.LazyFactory2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PurchaseRequest {
    public final ProLicenseType licenseType;
    // Lazily created serializer for the license type element.
    public static final Lazy[] serializers = {LazyFactory.lazy(2, new LazyFactory2(23))};
    public static final PurchaseRequest.Companion Companion = new PurchaseRequest.Companion();

    /**
     * hashCode dereferences licenseType, so callers must pass a non-null value here; this
     * constructor does not check it.
     */
    public PurchaseRequest(ProLicenseType licenseType) {
        super();
        this.licenseType = licenseType;
    }

    public PurchaseRequest(int seen, ProLicenseType licenseType) {
        // An input with no license_type leaves seen at 0, so bit 0 is clear and decoding fails
        // with a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.licenseType = licenseType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseRequest)) {
            return false;
        } else {
            PurchaseRequest that = (PurchaseRequest)other;
            // The comparison uses == rather than equals, so it matches only identical license type
            // instances.
            return this.licenseType == that.licenseType;
        }
    }

    @Override
    public final int hashCode() {
        return this.licenseType.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseRequest(licenseType=" + this.licenseType + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final PurchaseRequest.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same lazily created instance that deserialize and serialize use.
            return new KSerializer[]{(KSerializer) PurchaseRequest.serializers[0].getValue()};
        }

        @Override
        public final PurchaseRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] lazySerializers = PurchaseRequest.serializers;
            ProLicenseType licenseType = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The lazy value is resolved here on first use; earlier decoded values are
                        // passed back as the previous value.
                        licenseType = (ProLicenseType)composite.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), licenseType);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            return new PurchaseRequest(seen, licenseType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PurchaseRequest value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The single required element is always written, so a decoded request always has bit 0
            // set.
            composite.encodeSerializableElement(desc, 0, (KSerializer) PurchaseRequest.serializers[0].getValue(), value.licenseType);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PurchaseRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // instance as an argument.
            PurchaseRequest.$serializer instance = new PurchaseRequest.$serializer();
            INSTANCE = instance;
            BufferSource source = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest", instance, 1);
            // The serialized name is license_type, not the Java field name, and false marks the
            // element as required.
            source.addElement("license_type", false);
            descriptor = source;
        }
    }
}
