/*
 * One zero-length Object array, shared so callers need not allocate their own.
 */
package app.launcher;

/** Shared empty arrays. */
public final class EmptyArrays {
    public static final Object[] OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
