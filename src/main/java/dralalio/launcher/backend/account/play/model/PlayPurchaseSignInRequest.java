/*
 * Holds the four strings of a Play purchase sign-in request and converts them to and from
 * kotlinx.serialization formats under the short keys pt, sku, dn and cc. The nested $serializer
 * reads elements in any order and sets one bit per field in a mask. It passes that mask to the
 * mask-taking constructor, which rejects input lacking any of the first three keys and leaves
 * country null when cc is absent. On both the encode and decode paths, country travels wrapped in
 * an OptionalResult through the lazily built serializer in lazyChildSerializers. Equality, hashing
 * and toString cover all four fields.
 */
package dralalio.launcher.backend.account.play.model;

import kotlin.Lazy;
import app.launcher.OptionalResult;
import app.launcher.EmptyHolder16;
import app.launcher.BufferSource;
import app.launcher.Analytics;
import app.launcher.LazyFactory;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.LazyFactory2;
import app.launcher.StringUtils;
import app.launcher.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// sign in 요청을 위한 데이터 클래스
public final class PlayPurchaseSignInRequest {
    /**
     * Single holder of serializer(); the static serializer() method and Kotlin callers both reach
     * $serializer.INSTANCE through it.
     */
    public static final Companion Companion = new Companion();
    // country 필드의 serializer만 지연 생성된다
    public static final Lazy[] lazyChildSerializers = {null, null, null,
            LazyFactory.create(2, new LazyFactory2(16))};
    /**
     * hashCode calls purchaseToken.hashCode() with no null check, so a null token passed to the
     * four-argument constructor makes hashCode throw NullPointerException.
     */
    public final String purchaseToken;
    public final String sku;
    public final String deviceName;
    /**
     * Null both when cc is missing from the input and when it is present with a null value.
     */
    public final String country;

    /**
     * Used by deserialize, where bit 1 is purchaseToken, 2 is sku, 4 is deviceName and 8 is
     * country. A mask of 7 builds an object with country null, while a mask of 5 (sku missing)
     * fails the check below.
     */
    public PlayPurchaseSignInRequest(int seenFields, String purchaseToken, String sku, String deviceName,
            String country) {
        // 필수 필드(0~2) 중 하나라도 없으면 예외
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, since throwMissingFieldException always throws; this line only tells
            // the compiler that the branch ends here.
            throw null;
        }
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.deviceName = deviceName;
        if ((seenFields & 8) == 0) {
            this.country = null;
            return;
        }
        this.country = country;
    }

    /**
     * Direct construction with no checks; any argument may be null here.
     */
    public PlayPurchaseSignInRequest(String purchaseToken, String sku, String deviceName, String country) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.deviceName = deviceName;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayPurchaseSignInRequest)) {
            return false;
        }
        PlayPurchaseSignInRequest request = (PlayPurchaseSignInRequest) other;
        // The three required fields are compared first, in declaration order, and the first
        // mismatch ends the comparison.
        if (!StringUtils.areEqual(purchaseToken, request.purchaseToken)) {
            return false;
        }
        if (!StringUtils.areEqual(sku, request.sku)) {
            return false;
        }
        if (!StringUtils.areEqual(deviceName, request.deviceName)) {
            return false;
        }
        // Countries are equal when both are null, or when both are non-null and areEqual holds;
        // one null and one non-null are unequal.
        String otherCountry = request.country;
        String ownCountry = country;
        boolean same;
        if (ownCountry == null) {
            if (otherCountry == null) {
                same = true;
            } else {
                same = false;
            }
        } else if (otherCountry != null) {
            EmptyHolder16 companion = OptionalResult.Companion;
            same = StringUtils.areEqual(ownCountry, otherCountry);
        } else {
            same = false;
        }
        if (!same) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order through Analytics.hashWithSeed with multiplier 31, then adds
        // the country hash (0 when null) without a further multiply.
        int result = purchaseToken.hashCode() * 31;
        int withSku = Analytics.hashWithSeed(sku, result, 31);
        int withDeviceName = Analytics.hashWithSeed(deviceName, withSku, 31);
        String countryValue = country;
        int countryHash;
        if (countryValue == null) {
            countryHash = 0;
        } else {
            EmptyHolder16 companion = OptionalResult.Companion;
            countryHash = countryValue.hashCode();
        }
        return withDeviceName + countryHash;
    }

    @Override
    public final String toString() {
        // A null country prints as the text null; any other value goes through
        // OptionalResult.toStringImpl.
        StringBuilder builder = new StringBuilder("PlayPurchaseSignInRequest(purchaseToken=")
                .append(purchaseToken).append(", sku=").append(sku)
                .append(", deviceName=").append(deviceName).append(", country=");
        String countryValue = country;
        return builder.append(countryValue == null ? "null" : (Object) OptionalResult.toStringImpl(countryValue))
                .append(')').toString();
    }

    /**
     * One shared INSTANCE; its descriptor is built once in the static block and reused by every
     * encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            BufferSource generated = new BufferSource(
                    "dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest", INSTANCE, 4);
            // Element indexes 0 to 3 follow the addElement order and must match the indexes used
            // in deserialize, serialize and childSerializers. Only cc is marked optional, so a
            // format may leave it out.
            generated.addElement("pt", false);
            generated.addElement("sku", false);
            generated.addElement("dn", false);
            generated.addElement("cc", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Country's lazy serializer is wrapped with getNullable so that a null country can be
            // written and read; the three required strings share StringSerializer.INSTANCE.
            KSerializer countrySerializer = BuiltinSerializersKt.getNullable(
                    (KSerializer) PlayPurchaseSignInRequest.lazyChildSerializers[3].getValue());
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = countrySerializer;
            return serializers;
        }

        @Override
        public final PlayPurchaseSignInRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = PlayPurchaseSignInRequest.lazyChildSerializers;
            String purchaseToken = null;
            String sku = null;
            String deviceName = null;
            String country = null;
            // Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). A repeated
            // key overwrites the earlier value and leaves its bit set.
            int reading = 1;
            int seenFields = 0;
            while (reading != 0) {
                int index = structureDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Indexes outside 0 to 3 stop decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // Any earlier country is passed back, wrapped, as the previous
                                // value. A null result clears country, but bit 8 is set either
                                // way, so an explicit cc of null still counts as present.
                                OptionalResult decodedCountry = (OptionalResult) structureDecoder.decodeNullableSerializableElement(
                                        descriptor, 3, (KSerializer) lazySerializers[3].getValue(),
                                        country != null ? new OptionalResult(country) : null);
                                if (decodedCountry != null) {
                                    country = decodedCountry.value;
                                } else {
                                    country = null;
                                }
                                seenFields |= 8;
                                continue;
                            }
                            deviceName = structureDecoder.decodeStringElement(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        sku = structureDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    purchaseToken = structureDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            structureDecoder.endStructure(descriptor);
            // The constructor checks the mask, so missing required keys surface here as
            // MissingFieldException rather than inside the loop.
            return new PlayPurchaseSignInRequest(seenFields, purchaseToken, sku, deviceName, country);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The three required strings are written unconditionally, in index order.
         */
        public final void serialize(Encoder encoder, PlayPurchaseSignInRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = PlayPurchaseSignInRequest.lazyChildSerializers;
            String purchaseToken = request.purchaseToken;
            String country = request.country;
            structureEncoder.encodeStringElement(descriptor, 0, purchaseToken);
            structureEncoder.encodeStringElement(descriptor, 1, request.sku);
            structureEncoder.encodeStringElement(descriptor, 2, request.deviceName);
            // A null country is skipped unless the encoder's shouldEncodeElementDefault returns
            // true for index 3; a non-null country is always written inside an OptionalResult.
            if (structureEncoder.shouldEncodeElementDefault(descriptor, 3) || country != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor, 3,
                        (KSerializer) lazySerializers[3].getValue(),
                        country != null ? new OptionalResult(country) : null);
            }
            structureEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for KSerializer callers; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (PlayPurchaseSignInRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to return for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /** The generated serializer, reachable from Kotlin as PlayPurchaseSignInRequest.serializer(). */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
