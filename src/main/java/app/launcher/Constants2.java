/*
 * Two Lottie JSON reader key sets: "ef" alone, and "ty" with "v".
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class Constants2 {

    public static final Options keyFirst = Options.of("ef");
    public static final Options keySecond = Options.of("ty", "v");
}
