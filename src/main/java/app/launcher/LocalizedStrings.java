package app.launcher;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** A string resource read in a given language instead of the device's. */
public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    /** The text of {@code resId} in the language {@code languageTag} names (e.g. "en-US"). */
    public static String getLocalizedString(int resId, Context context, String languageTag) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(languageTag));
        return context.createConfigurationContext(configuration).getString(resId);
    }
}
