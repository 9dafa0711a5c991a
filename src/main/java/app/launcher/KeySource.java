package app.launcher;

/**
 * The owner of a set of keys that ConcatIterator walks and ScopedReferenceHolder listens to: a
 * listener added here is told once the source's value is available.
 */
public interface KeySource {
    void addListener(Object listener);
}
