package app.launcher;

import android.os.LocaleList;

/** Wraps the default locale list. */
public final class LocaleUtils2 {
    /**
     * Reads the default list on every call; nothing is cached.
     */
    public static LocaleListWrapper currentLocales() {
        return new LocaleListWrapper(LocaleList.getDefault());
    }
}
