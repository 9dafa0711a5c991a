package app.launcher;

/** Shortens input quoted in an error message. */
public final class TextTruncator {
    private TextTruncator() {
    }

    /** The text itself when it has at most maxLength characters, else its first maxLength followed by "...". */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
