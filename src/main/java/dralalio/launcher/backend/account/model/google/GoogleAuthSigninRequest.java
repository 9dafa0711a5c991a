/*
 * An immutable sign-in request of token, device name, optional country and a create-account flag,
 * with a kotlinx serialization serializer written out by hand. serialize always writes tk and dn,
 * writes cc when it is non-null or defaults are requested, and writes ca only when true.
 * deserialize accepts elements in any order and records each one as a bit in seenFields. The mask
 * constructor then rejects input lacking token or device name and fills in defaults for the rest.
 * Country goes through a lazily created serializer as an OptionalResult wrapper and is unwrapped
 * back to a String.
 */
package dralalio.launcher.backend.account.model.google;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.launcher.EmptyHolder16;
import common.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.OptionalResult;
import app.launcher.ProviderFactory2;
import app.launcher.Analytics;
import app.launcher.BufferSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GoogleAuthSigninRequest {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed by element position; only index 2 (country) has one, built
     * lazily, and childSerializers, serialize and deserialize all read it from here.
     */
    public static final Lazy[] fieldSerializers = {
            null, null, LazyFactory.lazyValue(2, new ProviderFactory2(23)), null
    };

    public final boolean createAccountIfNotExists;
    public final String country;
    public final String deviceName;
    public final String token;

    /**
     * Direct constructor for callers; country may be null and no argument is checked.
     */
    public GoogleAuthSigninRequest(String token, String deviceName, String country, boolean createAccountIfNotExists) {
        this.token = token;
        this.deviceName = deviceName;
        this.country = country;
        this.createAccountIfNotExists = createAccountIfNotExists;
    }

    /**
     * Used by deserialization: bit 1 is token, 2 deviceName, 4 country, 8 the flag. seenFields 5
     * gives 5 & 3 = 1, not 3, so it throws; seenFields 3 yields country null and the flag false.
     */
    public GoogleAuthSigninRequest(int seenFields, String token, String deviceName, String country,
            boolean createAccountIfNotExists) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // The helper above throws; this line only lets the compiler see that the constructor
            // cannot continue and leave the final fields unassigned.
            throw null;
        }
        this.token = token;
        this.deviceName = deviceName;
        if ((seenFields & 4) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seenFields & 8) == 0) {
            this.createAccountIfNotExists = false;
        } else {
            this.createAccountIfNotExists = createAccountIfNotExists;
        }
    }

    /**
     * Compares token, deviceName, country (null matches only null) and then the flag, returning
     * false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleAuthSigninRequest)) {
            return false;
        }
        GoogleAuthSigninRequest googleAuthSigninRequest = (GoogleAuthSigninRequest) obj;
        if (!StringUtils.areEqual(this.token, googleAuthSigninRequest.token)) {
            return false;
        }
        if (!StringUtils.areEqual(this.deviceName, googleAuthSigninRequest.deviceName)) {
            return false;
        }
        String country = this.country;
        String otherCountry = googleAuthSigninRequest.country;
        boolean countryEquals;
        if (country == null) {
            countryEquals = otherCountry == null;
        } else if (otherCountry != null) {
            EmptyHolder16 companion = OptionalResult.Companion;
            countryEquals = StringUtils.areEqual(country, otherCountry);
        } else {
            countryEquals = false;
        }
        if (!countryEquals) {
            return false;
        }
        if (this.createAccountIfNotExists == googleAuthSigninRequest.createAccountIfNotExists) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from token's hash times 31 and folds in deviceName through Analytics.hashWithSeed
        // with 31 as its last argument; a null token throws NullPointerException here.
        int hashWithSeed = Analytics.hashWithSeed(this.deviceName, this.token.hashCode() * 31, 31);
        String country = this.country;
        int countryHash;
        if (country == null) {
            countryHash = 0;
        } else {
            EmptyHolder16 companion = OptionalResult.Companion;
            countryHash = country.hashCode();
        }
        // A null country adds 0; the flag adds 1231 for true or 1237 for false, the same constants
        // Boolean.hashCode uses.
        return ((hashWithSeed + countryHash) * 31) + (this.createAccountIfNotExists ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GoogleAuthSigninRequest(token=").append(this.token)
                .append(", deviceName=").append(this.deviceName).append(", country=");
        String country = this.country;
        // A null country prints as the literal "null"; otherwise OptionalResult.toStringImpl
        // formats it.
        builder.append(country == null ? "null" : (Object) OptionalResult.toStringImpl(country));
        builder.append(", createAccountIfNotExists=");
        builder.append(this.createAccountIfNotExists);
        builder.append(')');
        return builder.toString();
    }

    /** The generated serializer, reachable from Kotlin as GoogleAuthSigninRequest.serializer(). */
    public static KSerializer serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Returns the same singleton as the static serializer() method.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton created in the static block; element indices 0 to 3 in its descriptor match the
     * bits and branches used in deserialize and the writes in serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names are the short keys tk, dn, cc and ca in element order. The true flags
            // belong to cc and ca, the two elements the mask constructor fills with defaults when
            // they are absent.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest", serializer, 4);
            bufferSource.addElement("tk", false);
            bufferSource.addElement("dn", false);
            bufferSource.addElement("cc", true);
            bufferSource.addElement("ca", true);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Country's serializer is wrapped with getNullable because the field may be null; the
            // array follows element order 0 to 3.
            Object countrySerializer = GoogleAuthSigninRequest.fieldSerializers[2].getValue();
            return new KSerializer[]{
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) countrySerializer), BooleanSerializer.INSTANCE};
        }

        public final GoogleAuthSigninRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] hasValueArr = GoogleAuthSigninRequest.fieldSerializers;
            boolean reading = true;
            int seenFields = 0;
            String token = null;
            String deviceName = null;
            String country = null;
            boolean createAccount = false;
            // Loops until the decoder returns -1; each recognised index stores its value and sets
            // its bit in seenFields.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    token = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    deviceName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    // Any country already read is passed back wrapped as the previous value. The
                    // result is unwrapped to a plain String, and an explicit null still sets bit 4
                    // while leaving country null.
                    OptionalResult optionalResult = (OptionalResult) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2,
                            (KSerializer) hasValueArr[2].getValue(), country != null ? new OptionalResult(country) : null);
                    country = optionalResult != null ? optionalResult.value : null;
                    seenFields |= 4;
                } else if (decodeElementIndex == 3) {
                    createAccount = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seenFields |= 8;
                } else {
                    // An index outside 0 to 3 fails decoding instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Required fields are checked in the mask constructor: input with only tk and ca gives
            // seenFields 9, and 9 & 3 = 1, so it throws.
            return new GoogleAuthSigninRequest(seenFields, token, deviceName, country, createAccount);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GoogleAuthSigninRequest googleAuthSigninRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] hasValueArr = GoogleAuthSigninRequest.fieldSerializers;
            beginStructure.encodeStringElement(serialDescriptor, 0, googleAuthSigninRequest.token);
            beginStructure.encodeStringElement(serialDescriptor, 1, googleAuthSigninRequest.deviceName);
            // Country is written when non-null, or when the encoder asks for defaults; in that
            // case a null country is written as an explicit null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || googleAuthSigninRequest.country != null) {
                KSerializer kSerializer = (KSerializer) hasValueArr[2].getValue();
                String country = googleAuthSigninRequest.country;
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, kSerializer, country == null ? null : new OptionalResult(country));
            }
            // The flag is left out when false, so decoding rebuilds false from the missing bit 8.
            if (googleAuthSigninRequest.createAccountIfNotExists) {
                beginStructure.encodeBooleanElement(serialDescriptor, 3, googleAuthSigninRequest.createAccountIfNotExists);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GoogleAuthSigninRequest) obj);
        }

        /**
         * The request has no type parameters, so there are no serializers to supply.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
