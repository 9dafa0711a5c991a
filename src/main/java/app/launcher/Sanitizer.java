package app.launcher;

/**
 * Cleans a value the crash reporter keeps about the user (the user id): surrounding whitespace is
 * dropped and the text is cut to the reporter's size limit.
 */
public final class Sanitizer {
    private Sanitizer() {
    }

    /** Null stays null; otherwise the trimmed text, at most maxLength characters long. */
    public static String sanitize(String value, int maxLength) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.length() > maxLength) {
            trimmed = trimmed.substring(0, maxLength);
        }
        return trimmed;
    }
}
