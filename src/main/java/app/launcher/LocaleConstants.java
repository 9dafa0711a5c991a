/*
 * Sets DEFAULT to 0 and builds two Locale objects when the class loads.
 */
package app.launcher;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
