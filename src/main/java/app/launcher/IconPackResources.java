/*
 * A value pair of a Resources object and a package name, whose equality, hash and text form are
 * all built from both fields.
 */
package app.launcher;

import android.content.res.Resources;

public final class IconPackResources {
    public final Resources resources;
    public final String packageName;

    public IconPackResources(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPackResources)) {
            return false;
        }
        IconPackResources other = (IconPackResources) obj;
        if (!StringUtils.areEqual(this.resources, other.resources)) {
            return false;
        }
        return StringUtils.areEqual(this.packageName, other.packageName);
    }

    public final int hashCode() {
        // The hash is resources.hashCode() * 31 + packageName.hashCode(). Both fields are
        // dereferenced directly, so a null field makes this throw NullPointerException.
        return this.packageName.hashCode() + (this.resources.hashCode() * 31);
    }

    public final String toString() {
        return "IconPackResources(resources=" + this.resources + ", packageName=" + this.packageName + ")";
    }
}
