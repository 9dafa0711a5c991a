/*
 * JSON reader options for the names "nm", "mm" and "hd", matched by index.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class UsageUnitNames {
    public static final Options units = Options.of("nm", "mm", "hd");
}
