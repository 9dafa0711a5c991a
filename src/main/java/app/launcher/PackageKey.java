/*
 * Value key for a package under one user profile: equality and hash combine the package name and
 * the user serial, so one package installed in two profiles gives two different keys.
 * PackageChangeDispatcher.credentials reads entries of this type from its set.
 */
package app.launcher;

import java.util.Objects;

/** A package of one user profile: the package name and the profile's user serial number. */
public final class PackageKey {
    public final String packageName;
    public final long userSerial;

    public PackageKey(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageKey)) {
            return false;
        }
        PackageKey that = (PackageKey) other;
        // Objects.equals also matches two null package names instead of throwing.
        return Objects.equals(packageName, that.packageName) && userSerial == that.userSerial;
    }

    @Override
    public int hashCode() {
        // Matches equals; a null name hashes as 0, so only the serial counts.
        return Objects.hashCode(packageName) * 31 + Long.hashCode(userSerial);
    }

    @Override
    public String toString() {
        return "PackageKey(packageName=" + packageName + ", userSerial=" + userSerial + ')';
    }
}
