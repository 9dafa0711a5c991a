/*
 * Holds the four strings of an email sign-in request and converts them to and from
 * kotlinx.serialization structures under the element names email, code, dn and cc. The nested
 * $serializer writes the three required strings in element order. It writes the country only when
 * the country is present or when the format asks for defaults. Reading accepts elements in any
 * order and records each one it sees as a bit in a mask. It then hands the mask to the
 * five-argument constructor, which rejects input that lacks any required element. The lazy
 * serializers array supplies the country's serializer at index 3 to serialize, deserialize and
 * childSerializers alike.
 */
package dralalio.launcher.backend.account.email.model;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.launcher.ProviderFactory2;
import app.launcher.LazyFactory;
import app.launcher.StringUtils;
import app.launcher.Analytics;
import app.launcher.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.OptionalResult;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.launcher.EmptyHolder16;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EmailSignInRequest {
    public static final Companion Companion = new Companion();

    public final String email;

    public final String verificationCode;

    public final String deviceName;

    public final String country;

    public EmailSignInRequest(final String email, final String verificationCode, final String deviceName, final String country) {
        this.email = email;
        this.verificationCode = verificationCode;
        this.deviceName = deviceName;
        this.country = country;
    }

    /**
     * Slots are indexed like the descriptor's elements. Only the country slot (3) holds a lazily
     * built serializer. The three plain strings use the string serializer directly, so their slots
     * stay null and are never read.
     */
    public static final Lazy[] serializers = new Lazy[] {
            null,
            null,
            null,
            LazyFactory.lazyOf(2, new ProviderFactory2(15)),
    };

    /** The generated serializer, reachable from Kotlin as EmailSignInRequest.serializer(). */
    public static KSerializer serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns the same singleton as the static serializer() method, so both routes share one
         * descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor's
            // constructor takes it; 4 is the element count and matches the four addElement calls
            // below.
            INSTANCE = new $serializer();

            final BufferSource pluginGeneratedSerialDescriptor = new BufferSource("dralalio.launcher.backend.account.email.model.EmailSignInRequest", INSTANCE, 4);

            // Call order fixes the indices 0-3 used when encoding and decoding. Only cc is flagged
            // true, and it is the one element the mask constructor lets go missing.
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("dn", false);
            pluginGeneratedSerialDescriptor.addElement("cc", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(final Encoder encoder, final EmailSignInRequest request) {
            final CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
            final Lazy[] serializers = EmailSignInRequest.serializers;

            final String email = request.email;
            final String country = request.country;

            compositeOutput.encodeStringElement(descriptor, 0, email);
            compositeOutput.encodeStringElement(descriptor, 1, request.verificationCode);
            compositeOutput.encodeStringElement(descriptor, 2, request.deviceName);

            // The country is left out when it is null and the format does not ask for defaults.
            // Otherwise it is written wrapped in OptionalResult, or written as null when the
            // format wants defaults and there is no country.
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || country != null) {
                compositeOutput.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), country != null ? new OptionalResult(country) : null);
            }

            compositeOutput.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EmailSignInRequest deserialize(final Decoder compositeDecoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder structure = compositeDecoder.beginStructure(descriptor);

            final Lazy[] serializers = EmailSignInRequest.serializers;

            // reading stays 1 until the decoder reports the end. seenMask gets bit 1, 2, 4 or 8
            // for email, code, dn and cc, so the constructor can tell absent elements from decoded
            // ones.
            int reading = 1;
            int seenMask = 0;

            String email = null;
            String verificationCode = null;
            String deviceName = null;
            String country = null;

            while (reading != 0) {
                final int index = structure.decodeElementIndex(descriptor);

                switch (index) {
                    // -1 is the decoder's end-of-structure marker. Elements may arrive in any
                    // order, which is why each case sets its own bit rather than relying on
                    // position.
                    case -1: {
                        reading = 0;
                        break;
                    }

                    case 1: {
                        verificationCode = structure.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    }

                    case 2: {
                        deviceName = structure.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    }

                    case 3: {
                        String decodedCountry = null;

                        // Any country already read is passed in as the previous value, so a
                        // repeated cc element is decoded against it. A decoded null leaves country
                        // null but still sets bit 8.
                        final OptionalResult decoded = structure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), country != null ? new OptionalResult(country) : null);

                        if (decoded != null) {
                            decodedCountry = decoded.value;
                        }

                        country = decodedCountry;
                        seenMask |= 8;
                        break;
                    }

                    case 0: {
                        email = structure.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    }

                    default:
                        // Indices beyond the four declared elements end decoding with
                        // UnknownFieldException instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(descriptor);

            return new EmailSignInRequest(seenMask, email, verificationCode, deviceName, country);
        }

        private $serializer() {
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            this.serialize(encoder, (EmailSignInRequest) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor. The country's serializer is made nullable because the
            // field may be null, while the other three stay plain strings.
            final KSerializer nullable = BuiltinSerializersKt.getNullable((KSerializer) EmailSignInRequest.serializers[3].getValue());

            final StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    nullable
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public EmailSignInRequest(int seenMask, String email, String verificationCode, String deviceName, String country) {
        // email, code and device name (bits 0-2) are required
        if (7 != (seenMask & 7)) {
            // Example: a mask of 5 (email and dn only) gives 5 & 7 = 5, not 7, so this branch
            // runs. throwMissingFieldException always throws; the throw null after it only lets
            // Java see the branch end, so the final fields need no assignment here.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.email = email;
            this.verificationCode = verificationCode;
            this.deviceName = deviceName;

            // Without bit 8 the country was absent from the input, and it falls back to null, the
            // same value serialize treats as omittable.
            if ((seenMask & 8) == 0) {
                this.country = null;
            } else {
                this.country = country;
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EmailSignInRequest)) {
            return false;
        }

        final EmailSignInRequest request = (EmailSignInRequest) other;

        if (!StringUtils.areEqual(this.email, request.email)) {
            return false;
        } else if (!StringUtils.areEqual(this.verificationCode, request.verificationCode)) {
            return false;
        } else if (!StringUtils.areEqual(this.deviceName, request.deviceName)) {
            return false;
        } else {
            boolean countriesEqual;
            final String country = this.country;
            final String otherCountry = request.country;

            // Two null countries count as equal and one null with one non-null as unequal; only
            // two non-null values are compared by content.
            if (country == null) {
                if (otherCountry == null) {
                    countriesEqual = true;
                } else {
                    countriesEqual = false;
                }
            } else {
                if (otherCountry != null) {
                    final EmptyHolder16 companion = OptionalResult.Companion;
                    countriesEqual = StringUtils.areEqual(country, otherCountry);
                } else {
                    countriesEqual = false;
                }

            }

            if (!countriesEqual) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in field order. A null country contributes 0
        // and is added last without a further multiply.
        int result = this.email.hashCode();

        result = Analytics.hash(this.verificationCode, result * 31, 31);

        result = Analytics.hash(this.deviceName, result, 31);

        String country = this.country;

        int countryHash;

        if (country == null) {
            countryHash = 0;
        } else {
            final EmptyHolder16 companion = OptionalResult.Companion;
            countryHash = country.hashCode();
        }

        return result + countryHash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("EmailSignInRequest(email=");

        final String country;

        builder.append(this.email).append(", verificationCode=").append(this.verificationCode).append(", deviceName=").append(this.deviceName).append(", country=");

        country = this.country;

        // A null country prints as the text null; otherwise OptionalResult.describe formats it.
        return builder.append(country == null ? "null" : OptionalResult.describe(country)).append(')').toString();
    }
}
