/*
 * Groups a list of shortcuts with their app entry and package-user key. Equality needs all three
 * to match, and the hash combines all three.
 */
package app.launcher;

import java.util.List;

public final class ShortcutGroup {
    public final AppEntry appItemInfo;
    /**
     * Raw List; element types are not checked here.
     */
    public final List shortcuts;
    public final PackageUser packageUser;

    public ShortcutGroup(PackageUser packageUser, AppEntry baseAppInfo, List list) {
        this.packageUser = packageUser;
        this.appItemInfo = baseAppInfo;
        this.shortcuts = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutGroup)) {
            return false;
        }
        ShortcutGroup shortcutGroup = (ShortcutGroup) obj;
        return StringUtils.isEqual(this.packageUser, shortcutGroup.packageUser) && StringUtils.isEqual(this.appItemInfo, shortcutGroup.appItemInfo) && StringUtils.isEqual(this.shortcuts, shortcutGroup.shortcuts);
    }

    @Override
    public final int hashCode() {
        // All three fields must be non-null. The app entry contributes through
        // componentKey.hashValue() rather than its own hashCode. With hashes 1, 2 and 3 the result
        // is (1 * 31 + 2) * 31 + 3 = 1026.
        return this.shortcuts.hashCode() + ((this.appItemInfo.componentKey.hashValue() + (this.packageUser.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ShortcutGroup(packageUser=" + this.packageUser + ", trueAppItemInfo=" + this.appItemInfo + ", shortcutList=" + this.shortcuts + ")";
    }
}
