package app.launcher;

/**
 * An app package under one user: its package name and the serial number of the user it belongs
 * to, so the same package under another profile is another key (the shortcut update's packages,
 * ActionLambda 26).
 */
public final class PackageUserKey {
    public final String packageName;
    public final long userSerial;

    public PackageUserKey(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageUserKey)) {
            return false;
        }
        PackageUserKey that = (PackageUserKey) other;
        return this.userSerial == that.userSerial && this.packageName.equals(that.packageName);
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode() * 31 + Long.hashCode(this.userSerial);
    }

    @Override
    public final String toString() {
        return this.packageName + "/" + this.userSerial;
    }
}
