/*
 * Turns a comma-separated string of BCP 47 language tags into an Android LocaleList.
 */
package app.launcher;

import android.os.LocaleList;

public abstract class LocaleListFactory {
    public static LocaleList parseLocaleList(String str) {
        return LocaleList.forLanguageTags(str);
    }
}
