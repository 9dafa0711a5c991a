/*
 * Turns a language-tag string into a Locale.
 */
package app.launcher;

import java.util.Locale;

public abstract class LocaleUtils {

    public static Locale parseLocale(String value) {
        // Expects a BCP 47 tag such as "en-US".
        return Locale.forLanguageTag(value);
    }
}
