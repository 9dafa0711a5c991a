/*
 * Keeps a prebuilt set of four JSON key names so a reader can match fields by index, from 0 to 3.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FieldKeys {
    public static final Options keys = Options.of("nm", "ind", "ks", "hd");
}
