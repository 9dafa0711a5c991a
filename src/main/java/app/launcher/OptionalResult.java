/*
 * Wraps a two-letter country code and checks codes against the platform's ISO country list.
 * Equality, hashing and text all come from the wrapped string alone. Neither the constructor nor
 * boxImpl calls validate, so a caller that wants a checked value validates first.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Locale;

/**
 * A country code (ISO 3166 alpha-2, upper case) as the backend requests carry it; validate throws
 * IllegalArgumentException for anything else.
 */
public final class OptionalResult {
    public static final EmptyHolder16 Companion = new EmptyHolder16();

    public final String value;

    public OptionalResult(String value) {
        this.value = value;
    }

    public static void validate(String code) {
        // The length test runs before the list is built. The lookup is case-sensitive and that
        // list is upper case, so "de" throws while "DE" passes.
        if (code == null || code.length() != 2 || !Arrays.asList(Locale.getISOCountries()).contains(code)) {
            throw new IllegalArgumentException("Invalid country code: " + code);
        }
    }

    public static void requireValid(String code) {
        validate(code);
    }

    public static OptionalResult boxImpl(String value) {
        return new OptionalResult(value);
    }

    public static String toStringImpl(String value) {
        // For "FR" this gives CountryCode(value=FR).
        return "CountryCode(value=" + value + ')';
    }

    public static String describe(String value) {
        return toStringImpl(value);
    }

    @Override
    public final boolean equals(Object other) {
        // A null value here throws NullPointerException.
        return other instanceof OptionalResult && value.equals(((OptionalResult) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return toStringImpl(value);
    }
}
