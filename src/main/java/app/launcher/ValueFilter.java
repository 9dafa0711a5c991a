package app.launcher;

/**
 * Picks the values InjectionContext.getFirstMatch may return.
 */
public interface ValueFilter {
    boolean test(Object value);
}
