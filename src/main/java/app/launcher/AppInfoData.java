/*
 * Holds the six application strings of a crash-report session as immutable fields and gives them
 * value semantics. equals compares identifier and version with their own equals and the other four
 * through same, which accepts nulls. hashCode mixes the same six fields, so equal objects hash
 * alike. toString renders them as Application{...} text.
 */
package app.launcher;

/**
 * The application part of a crash-report session: app identifier, version strings, installation
 * id and development platform. Equal when every field matches.
 */
public final class AppInfoData {
    public final String identifier;

    public final String version;

    public final String displayVersion;

    public final String installationUuid;

    public final String developmentPlatform;

    public final String developmentPlatformVersion;

    public AppInfoData(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    /**
     * Equality that accepts nulls: two nulls are equal, and a null never equals a non-null.
     * Otherwise a's equals decides.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AppInfoData)) {
            return false;
        }
        AppInfoData other = (AppInfoData) object;
        // identifier and version are dereferenced directly, so both must be non-null on this side
        // or the call throws a NullPointerException instead of returning false.
        return this.identifier.equals(other.identifier) && this.version.equals(other.version)
                && same(this.displayVersion, other.displayVersion) && same(this.installationUuid, other.installationUuid)
                && same(this.developmentPlatform, other.developmentPlatform)
                && same(this.developmentPlatformVersion, other.developmentPlatformVersion);
    }

    @Override
    public final int hashCode() {
        // identifier's hash is XORed with 1000003 first. Each later step multiplies the running
        // value by 1000003 and XORs in the next field's hash, and a null field adds 0. The fields
        // are the ones equals checks, so equal objects get equal hashes.
        int h = ((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
        h = (h * 1000003) ^ (this.displayVersion == null ? 0 : this.displayVersion.hashCode());
        h = (h * 1000003) ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode());
        h = (h * 1000003) ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode());
        return (h * 1000003) ^ (this.developmentPlatformVersion == null ? 0 : this.developmentPlatformVersion.hashCode());
    }

    @Override
    public final String toString() {
        // The organization slot is printed as the literal text null, because no field backs it.
        return "Application{identifier=" + this.identifier + ", version=" + this.version + ", displayVersion=" + this.displayVersion
                + ", organization=null, installationUuid=" + this.installationUuid + ", developmentPlatform=" + this.developmentPlatform
                + ", developmentPlatformVersion=" + this.developmentPlatformVersion + "}";
    }
}
