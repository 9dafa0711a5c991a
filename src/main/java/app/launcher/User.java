package app.launcher;

/**
 * The user a crash-report session belongs to; equal when the identifiers match.
 */
public final class User {
    public final String identifier;

    public User(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || (object instanceof User && this.identifier.equals(((User) object).identifier));
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "User{identifier=" + this.identifier + "}";
    }
}
