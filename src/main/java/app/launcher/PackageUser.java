/*
 * Identifies an app package under a specific Android user and serves as a value key: equality and
 * hashing use the package name and user, while toString hides the package name.
 */
package app.launcher;

import android.os.UserHandle;

public final class PackageUser {

    public final String packageName;
    public final UserHandle user;
    /** packageName again; the icon-pick handler (AccountEditHandler) reads this field. */
    public final String userId;

    public PackageUser(String str, UserHandle userHandle) {
        this.packageName = str;
        this.user = userHandle;
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageUser)) {
            return false;
        }
        PackageUser packageUser = (PackageUser) obj;
        // userId is left out because the constructor always sets it to the package name, so
        // comparing it would add nothing.
        return EqualityUtils.areEqual(this.packageName, packageUser.packageName) && EqualityUtils.areEqual(this.user, packageUser.user);
    }

    @Override
    public final int hashCode() {
        // A null packageName throws here, while a null user adds 0 to the hash.
        int hashCode = this.packageName.hashCode() * 31;
        UserHandle userHandle = this.user;
        return hashCode + (userHandle == null ? 0 : userHandle.hashCode());
    }

    @Override
    public final String toString() {
        // The package name is masked so that logged instances show only the user.
        return "Pu(p=***, u=" + this.user + ")";
    }
}
