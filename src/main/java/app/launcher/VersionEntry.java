/*
 * Holds the app package details a session event reports, with equals, hashCode and toString built
 * from all five fields in declaration order, so entries with equal values compare and hash alike.
 */
package app.launcher;

import java.util.List;

/**
 * The app's own package as a session event reports it: package name, version name and code, the
 * current process and the app's running processes.
 */
public final class VersionEntry {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    /**
     * Raw list compared through its own equals; under the List contract that means same elements
     * in the same order.
     */
    public final List appProcessDetails;

    public VersionEntry(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, List appProcessDetails) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionEntry)) {
            return false;
        }
        VersionEntry other = (VersionEntry) obj;
        // Every field is dereferenced without a null check, so a null field in this entry makes
        // equals throw a NullPointerException.
        return this.packageName.equals(other.packageName) && this.versionName.equals(other.versionName)
                && this.appBuildVersion.equals(other.appBuildVersion) && this.currentProcessDetails.equals(other.currentProcessDetails)
                && this.appProcessDetails.equals(other.appProcessDetails);
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31, wrapping on int overflow; if every field
        // hashes to 1, this gives 32, 993, 30784, then 954305.
        return (((this.packageName.hashCode() * 31 + this.versionName.hashCode()) * 31 + this.appBuildVersion.hashCode()) * 31
                + this.currentProcessDetails.hashCode()) * 31 + this.appProcessDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "VersionEntry(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion="
                + this.appBuildVersion + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails="
                + this.appProcessDetails + ')';
    }
}
