package app.launcher;

/**
 * A predicate over arbitrary objects.
 */
public interface Predicate {
    /**
     * Tests the given object.
     *
     * @param object the object to test
     * @return {@code true} if the object matches, {@code false} otherwise
     */
    boolean apply(Object object);
}
