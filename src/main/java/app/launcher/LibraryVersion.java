/*
 * Immutable pair of a library name and its version, compared and hashed by both fields together.
 */
package app.launcher;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // Only the version is checked here; the name is assigned before the check, so a null
        // version fails with "Null version" after the name is set.
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, so swapping the name and version gives a
        // different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("LibraryVersion{libraryName=").append(this.libraryName).append(", version=");
        // Produces text of the form LibraryVersion{libraryName=x, version=y}, with the closing
        // brace added by appendPair.
        return Messages.appendPair(builder, this.version, "}");
    }
}
