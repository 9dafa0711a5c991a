/*
 * Wraps an Android LocaleList and answers whether the default locale or any listed locale has an
 * empty language. Equality, hashing and text form all come from the wrapped list.
 */
package app.launcher;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public static final LocaleListCompanion Companion = new LocaleListCompanion();

    public final LocaleList localeList;

    public LocaleListWrapper(android.os.LocaleList localeList) {
        this.localeList = localeList;
    }

    public final Locale getDefaultLocale() {
        Locale locale = Locale.getDefault();
        if (locale != null) {
            return locale;
        }
        // A null default locale is treated as a failure instead of being passed on.
        throw new IllegalArgumentException("Default locale was null");
    }

    /**
     * Returns true at once if the default locale has an empty language; otherwise true if any
     * non-null list entry does, false when none does or the list is empty.
     */
    public final boolean hasBlankLanguage() {
        if (!"".equals(getDefaultLocale().getLanguage())) {
            int size = localeList.size();
            for (int i = 0; i < size; i++) {
                Locale locale = localeList.get(i);
                if (locale != null) {
                    if ("".equals(locale.getLanguage())) {
                        return true;
                    }
                    if ("".equals(locale.getLanguage())) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Gives the same answer as hasBlankLanguage for the same list and default locale.
     */
    public final boolean hasEmptyLanguage() {
        if (!"".equals(getDefaultLocale().getLanguage())) {
            int size = localeList.size();
            for (int i = 0; i < size; i++) {
                Locale locale = localeList.get(i);
                if (locale != null) {
                    if ("".equals(locale.getLanguage())) {
                        return true;
                    }
                    if ("".equals(locale.getLanguage())) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Like the checks above, but the scan stops with false at the first non-null entry whose
     * language is set and whose likely script is empty, so later entries are not checked.
     */
    public final boolean hasUnsetLanguage() {
        if (!"".equals(getDefaultLocale().getLanguage())) {
            int size = localeList.size();
            for (int i = 0; i < size; i++) {
                Locale locale = localeList.get(i);
                if (locale != null) {
                    if ("".equals(locale.getLanguage())) {
                        return true;
                    }
                    if (AndroidCompat.getLikelyScript(locale).equals("")) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleListWrapper)) {
            return false;
        }
        // Two wrappers are equal when StringUtils.areEqual accepts their wrapped lists.
        if (!StringUtils.areEqual(localeList, ((LocaleListWrapper) obj).localeList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
