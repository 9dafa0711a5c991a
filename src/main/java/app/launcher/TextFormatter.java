package app.launcher;

import kotlinx.serialization.json.internal.StringOpsKt;

/** Appends text to a builder as a quoted JSON string, escaping what JSON requires. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static void appendFormatted(String text, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, text);
    }
}
