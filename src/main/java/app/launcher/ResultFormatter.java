package app.launcher;

/**
 * Turns a search query into the answer shown for it (the calculator result), or null when the
 * query has none.
 */
public interface ResultFormatter {
    String format(String expression);
}
