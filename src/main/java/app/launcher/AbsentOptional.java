/*
 * Shared absent Optional: isPresent is false, get throws IllegalStateException, and equality is by
 * identity.
 */
package app.launcher;

public final class AbsentOptional extends AbstractOptional {
    public static final AbsentOptional ABSENT = new AbsentOptional();

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean equals(Object object) {
        // Only the same instance is equal, so a separately constructed AbsentOptional never equals
        // ABSENT.
        return object == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
