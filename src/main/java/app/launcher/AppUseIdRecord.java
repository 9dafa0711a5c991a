/*
 * Immutable value pair of a package name and an id. Equality, hash and string form all use both
 * fields, so two records match only when both the package and the id are equal.
 */
package app.launcher;

/** A row of the AppUseId table: an app's package name and its internal id (0 is stored as NULL). */
public final class AppUseIdRecord {
    public final String packageName;
    public final long internalId;

    public AppUseIdRecord(String packageName, long internalId) {
        this.packageName = packageName;
        this.internalId = internalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUseIdRecord)) {
            return false;
        }
        AppUseIdRecord that = (AppUseIdRecord) other;
        return this.packageName.equals(that.packageName) && this.internalId == that.internalId;
    }

    @Override
    public final int hashCode() {
        // Combines both fields in the usual 31-multiplier way. A null packageName throws a
        // NullPointerException here and in equals.
        return (this.packageName.hashCode() * 31) + Long.hashCode(this.internalId);
    }

    @Override
    public final String toString() {
        return "AppUseId(packageName=" + this.packageName + ", internalId=" + this.internalId + ')';
    }
}
