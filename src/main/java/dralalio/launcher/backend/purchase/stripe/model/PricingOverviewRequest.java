/*
 * Holds the currency locale and optional country sent when asking for a pricing overview, and
 * gives them value equality and a kotlinx.serialization serializer. The nested $serializer builds
 * a two-element descriptor once, in its static block. Its serialize writes currencyLocale, then
 * writes the country wrapped in OptionalResult when the country is set or the format asks for
 * defaults. Its deserialize reads elements in any order and records each arrival in a bit mask,
 * which the mask-checking constructor validates. Both element serializers come lazily from the
 * shared serializers array: index 0 for the locale and index 1 for the country.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlin.Lazy;
import app.launcher.BufferSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.LazyFactory;
import app.launcher.LazyFactory2;
import app.launcher.OptionalResult;
import app.launcher.StringUtils;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PricingOverviewRequest {
    public static final Companion Companion = new Companion();
    /**
     * Each element serializer is created on its first getValue and then reused by serialize,
     * deserialize and childSerializers. Position 0 serves currencyLocale and position 1 serves
     * country, matching the descriptor indices.
     */
    public static final Lazy[] serializers = {LazyFactory.lazy(2, new LazyFactory2(19)),
            LazyFactory.lazy(2, new LazyFactory2(20))};
    public final Locale currencyLocale;
    /**
     * Null means no country was given, and the encoded form then leaves it out unless the format
     * encodes defaults.
     */
    public final String country;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricingOverviewRequest)) {
            return false;
        }
        PricingOverviewRequest other = (PricingOverviewRequest) o;
        if (!StringUtils.areEqual(this.currencyLocale, other.currencyLocale)) {
            return false;
        }
        String str = this.country;
        String str2 = other.country;
        // Both null counts as equal and exactly one null as unequal; two non-null strings are
        // compared by StringUtils.areEqual. For example, null against "DE" falls through to the
        // final return false.
        if (str == null) {
            if (str2 == null) {
                return true;
            }
        } else if (str2 != null) {
            if (!StringUtils.areEqual(str, str2)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the locale hash times 31, plus the country hash, with a null country
        // contributing 0.
        int result = this.currencyLocale.hashCode() * 31;
        String str = this.country;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PricingOverviewRequest(currencyLocale=").append(this.currencyLocale).append(", country=");
        String str2 = this.country;
        // A present country is rendered through OptionalResult.toStringImpl rather than appended
        // as the raw string.
        StringBuilder append = sb.append(str2 == null ? "null" : OptionalResult.toStringImpl(str2));
        StringBuilder append2 = append.append(')');
        return append2.toString();
    }

    // Bit 0 of seen1 marks currencyLocale as read, bit 1 marks country.
    public PricingOverviewRequest(int seen1, Locale locale, String str) {
        // currencyLocale is required. With seen1 = 2 (only country read), the mask test fails and
        // MissingFieldException is thrown; the throw null after it only ends the path for the
        // compiler.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PricingOverviewRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currencyLocale = locale;
        // When bit 1 is clear the passed country is discarded, so seen1 = 1 yields a null country
        // whatever str holds.
        if ((seen1 & 2) == 0) {
            str = null;
        }
        this.country = str;
    }

    /**
     * Direct constructor for building a request in code; unlike the mask constructor, it performs
     * no presence checks.
     */
    public PricingOverviewRequest(Locale currencyLocale, String country) {
        this.currencyLocale = currencyLocale;
        this.country = country;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PricingOverviewRequest.$serializer.INSTANCE;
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
            // Elements are listed in index order: "currencylocale" at 0 is required and "country"
            // at 1 is optional. The optional flag is what lets decoding accept input that lacks a
            // country.
            BufferSource bufferSource = new BufferSource("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest", INSTANCE, 2);
            bufferSource.addElement("currencylocale", false);
            bufferSource.addElement("country", true);
            descriptor = bufferSource;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, PricingOverviewRequest value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] hasValueArr = PricingOverviewRequest.serializers;
            KSerializer localeSerializer = (KSerializer) hasValueArr[0].getValue();
            Locale currencyLocale = value.currencyLocale;
            String country = value.country;
            output.encodeSerializableElement(serialDesc, 0, localeSerializer, currencyLocale);
            // A null country is skipped entirely unless the format asks to encode defaults. A
            // non-null country is handed to the index-1 serializer as an OptionalResult, and
            // deserialize unwraps it the same way.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || country != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) hasValueArr[1].getValue(),
                        country != null ? new OptionalResult(country) : null);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PricingOverviewRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] hasValueArr = PricingOverviewRequest.serializers;
            KSerializer serializer = (KSerializer) hasValueArr[0].getValue();
            KSerializer serializer2 = (KSerializer) hasValueArr[1].getValue();
            // Country is reported as nullable, matching the null-permitting encode and decode
            // calls used for index 1.
            return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer2)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PricingOverviewRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] hasValueArr = PricingOverviewRequest.serializers;
            Locale locale = null;
            String country = null;
            boolean readMore = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1, the done marker. Elements may arrive in
            // any order, and a repeated element is decoded again with the earlier value passed as
            // the previous value.
            while (readMore) {
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        locale = (Locale) input.decodeSerializableElement(serialDesc, 0, (KSerializer) hasValueArr[0].getValue(), locale);
                        seen |= 1;
                    } else if (index == 1) {
                        OptionalResult optionalResult = (OptionalResult) input.decodeNullableSerializableElement(serialDesc, 1,
                                (KSerializer) hasValueArr[1].getValue(), country != null ? new OptionalResult(country) : null);
                        country = optionalResult != null ? optionalResult.value : null;
                        seen |= 2;
                    } else {
                        // Any index beyond the two declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    readMore = false;
                }
            }
            input.endStructure(serialDesc);
            // The seen mask, not a null check on locale, decides whether currencyLocale was
            // present; the constructor throws if bit 0 is unset.
            return new PricingOverviewRequest(seen, locale, country);
        }
    }
}
