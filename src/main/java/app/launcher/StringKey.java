package app.launcher;

/** A key given by its text; two keys with the same text are equal. */
public final class StringKey {
    public final String key;

    public StringKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StringKey && this.key.equals(((StringKey) other).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
