/*
 * Wraps a platform LocaleList behind the LocaleList2 interface, forwarding each query to the
 * wrapped list and exposing the raw list through getData.
 */
package app.launcher;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompatImpl implements LocaleList2 {
    public final LocaleList localeList;

    public LocaleListCompatImpl(Object obj) {
        // The argument is cast directly, so anything other than a LocaleList throws
        // ClassCastException here.
        localeList = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against the other wrapper's getData value, so obj must be a LocaleList2; any
        // other type throws ClassCastException.
        return localeList.equals(((LocaleList2) obj).getData());
    }

    @Override
    public final Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public final Object getData() {
        return this.localeList;
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }

    @Override
    public final String getLanguageTag() {
        return localeList.toLanguageTags();
    }
}
