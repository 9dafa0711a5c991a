package app.launcher;

/**
 * The version number of the app-category database named by remote config. Equal numbers are the
 * same version, so cached copies are found by value.
 */
public final class CategoryVersion {
    public final int version;

    public CategoryVersion(int version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CategoryVersion && ((CategoryVersion) other).version == this.version;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version);
    }

    @Override
    public final String toString() {
        return "CategoryVersion(version=" + this.version + ")";
    }
}
