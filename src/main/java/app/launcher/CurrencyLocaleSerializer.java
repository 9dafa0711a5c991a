/*
 * Converts four value types to and from a single string for kotlinx.serialization, and the int
 * kind chosen at construction decides which type an instance handles. Kind 0 handles BigDecimal, 1
 * a country code held in OptionalResult, 2 Currency and 3 Locale. The constructor, deserialize and
 * serialize each switch on the same kind, so the descriptor name matches the conversion.
 */
package app.launcher;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CurrencyLocaleSerializer implements KSerializer {
    public final int kind;
    public final SerialDescriptor descriptor;

    public CurrencyLocaleSerializer(int i) {
        this.kind = i;
        // Every descriptor is a primitive STRING, so each type is encoded as one string; kind 0
        // falls to the default branch and gets the BigDecimal name.
        switch (i) {
            case 1:
                this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("CountryCode", PrimitiveKind.STRING.INSTANCE);
                return;
            case 2:
                this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Currency", PrimitiveKind.STRING.INSTANCE);
                return;
            case 3:
                this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Locale", PrimitiveKind.STRING.INSTANCE);
                return;
            default:
                this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);
                return;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (kind) {
            case 0:
                return descriptor;
            case 1:
                return descriptor;
            case 2:
                return descriptor;
            default:
                return descriptor;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (kind) {
            case 0:
                {
                    String s = decoder.decodeString();
                    // A malformed number such as "abc" throws NumberFormatException here, and it
                    // is not wrapped in SerializationException.
                    return new BigDecimal(s);
                }
            case 1:
                {
                    String s;
                    try {
                        s = decoder.decodeString();
                        // Upper-casing with Locale.ROOT turns "us" into "US" whatever the device
                        // locale is, and this happens before validate runs; a rejection from
                        // validate is rethrown as SerializationException.
                        s = s.toUpperCase(Locale.ROOT);
                        OptionalResult.validate(s);
                    } catch (IllegalArgumentException e) {
                        throw new SerializationException("Invalid country code", e);
                    }
                    return new OptionalResult(s);
                }
            case 2:
                {
                    String s = decoder.decodeString();
                    try {
                        // Currency.getInstance takes an ISO 4217 code such as "EUR" and throws
                        // IllegalArgumentException for an unknown code.
                        return Currency.getInstance(s);
                    } catch (IllegalArgumentException e) {
                        throw new SerializationException("Invalid/unsupported ISO 4217 currency code", e);
                    }
                }
            default:
                // Locale tags get no validation here, and forLanguageTag does not throw on an
                // ill-formed tag.
                return Locale.forLanguageTag(decoder.decodeString());
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        switch (kind) {
            case 0:
                // BigDecimal.toString may use exponent form, for example 1E+3, and new BigDecimal
                // parses that back to the same value and scale.
                encoder.encodeString(((BigDecimal) o).toString());
                return;
            case 1:
                encoder.encodeString(((OptionalResult) o).value);
                return;
            case 2:
                encoder.encodeString(((Currency) o).getCurrencyCode());
                return;
            default:
                encoder.encodeString(((Locale) o).toLanguageTag());
                return;
        }
    }
}
