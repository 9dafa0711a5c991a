/*
 * Holds a prebuilt JsonReader.Options table of six names for matching JSON keys by index.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class KeyTable {
    public static final Options keys;

    static {
        // A selectName call returns each name's position in this order.
        Options quoteAll = Options.of("s", "e", "o", "nm", "m", "hd");
        keys = quoteAll;
    }
}
