/*
 * Interface for querying an ordered list of locales by index.
 */
package app.launcher;

import java.util.Locale;

public interface LocaleList2 {

    String getLanguageTag();

    boolean isEmpty();

    Object getData();

    int size();

    Locale get(int index);

}
