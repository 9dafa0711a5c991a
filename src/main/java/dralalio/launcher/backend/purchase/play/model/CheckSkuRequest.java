/*
 * Holds the request body for a SKU check: a sku string and an appVersion string, with value
 * equality, hashing and a text form. The nested $serializer writes both fields as string elements
 * 0 and 1. It reads them back in whatever order the input gives and records each field it sees as
 * one bit of a mask. The three-argument constructor checks that mask. Companion.serializer() hands
 * out the single $serializer instance.
 */
package dralalio.launcher.backend.purchase.play.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ErrorMessages;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CheckSkuRequest {
    public static final Companion Companion = new Companion();
    public final String sku;
    public final String appVersion;

    /**
     * Constructor for app code: the caller supplies only the sku, and appVersion is always set to
     * the fixed string "1408".
     */
    public CheckSkuRequest(String str) {
        this.sku = str;
        this.appVersion = "1408";
    }

    /**
     * Used by deserialize, where i is the bitmask of decoded fields: bit 1 means sku was read and
     * bit 2 means appVersion was read.
     */
    public CheckSkuRequest(String str, int i, String str2) {
        // Both fields are required, so both bits must be set. For example, input with only sku
        // gives i = 1, and 1 & 3 = 1 ≠ 3, so throwMissingFieldException reports the absent field.
        // That call always throws, so the throw null after it is never reached.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sku = str;
        this.appVersion = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckSkuRequest)) {
            return false;
        }
        CheckSkuRequest checkSkuRequest = (CheckSkuRequest) obj;
        if (!StringUtils.areEqual(this.sku, checkSkuRequest.sku)) {
            return false;
        }
        return StringUtils.areEqual(this.appVersion, checkSkuRequest.appVersion);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31, sku first: sku hash 2 and appVersion
        // hash 5 give 2 * 31 + 5 = 67. Both fields are dereferenced, so neither may be null here.
        return this.appVersion.hashCode() + (this.sku.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckSkuRequest(sku=");
        sb.append(this.sku);
        sb.append(", appVersion=");
        return ErrorMessages.closeWith(sb, this.appVersion, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used by deserialize and serialize:
            // sku is 0 and appVersion is 1. The 2 is the element count.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.purchase.play.model.CheckSkuRequest", INSTANCE, 2);
            bufferSource.addElement("sku", false);
            bufferSource.addElement("appVersion", false);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order; both elements are plain
            // non-nullable strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final CheckSkuRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            String str2 = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // Elements arrive in input order, so the loop accepts them in any order; -1 means
                // the structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 is outside the descriptor and aborts the read.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing fields are not checked in this loop; the constructor rejects them using i.
            return new CheckSkuRequest(str, i, str2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes both elements in index order inside one structure, and endStructure must follow
         * the last element.
         */
        public final void serialize(Encoder encoder, CheckSkuRequest checkSkuRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, checkSkuRequest.sku);
            beginStructure.encodeStringElement(serialDescriptor, 1, checkSkuRequest.appVersion);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CheckSkuRequest) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
