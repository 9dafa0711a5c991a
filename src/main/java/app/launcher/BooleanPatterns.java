package app.launcher;

import java.util.regex.Pattern;

/**
 * The texts a remote config value reads as a boolean, ignoring case: "1", "true", "t", "yes",
 * "y", "on" are true; "0", "false", "f", "no", "n", "off" and the empty text are false.
 */
public final class BooleanPatterns {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private BooleanPatterns() {
    }
}
