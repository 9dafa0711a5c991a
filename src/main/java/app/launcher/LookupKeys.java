/*
 * A prebuilt key set "nm", "hd", "it" for a JsonReader, whose selectName reports a match as index
 * 0, 1 or 2 in that order.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class LookupKeys {

  public static final Options KEYS = Options.of("nm", "hd", "it");
}
