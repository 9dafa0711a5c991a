/*
 * Immutable summary of one app's usage: the app entry, its index, its launch and notification-open
 * counts, and an estimated usage duration. The duration is formatted, compared and hashed through
 * Duration2 helpers, not as a plain long. Equality checks the entry with EqualityUtils.areEqual.
 */
package app.launcher;

public final class TopAppInfo {
    public final AppEntry itemInfo;
    public final int index;
    public final int appLaunchCount;
    public final int notificationOpenCount;
    public final long estimatedUsageDuration;

    public TopAppInfo(AppEntry itemInfo, int index, int appLaunchCount, int notificationOpenCount, long estimatedUsageDuration) {
        this.itemInfo = itemInfo;
        this.index = index;
        this.appLaunchCount = appLaunchCount;
        this.notificationOpenCount = notificationOpenCount;
        this.estimatedUsageDuration = estimatedUsageDuration;
    }

    @Override
    public final String toString() {
        long l = this.estimatedUsageDuration;
        // The raw duration is formatted through Duration2.format, so the output is not the plain
        // number.
        String string = Duration2.format(l);
        return "TopAppInfo(itemInfo=" + this.itemInfo + ", index=" + this.index + ", appLaunchCount=" + this.appLaunchCount + ", notificationOpenCount=" + this.notificationOpenCount + ", estimatedUsageDuration=" + string + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TopAppInfo)) {
            return false;
        }
        TopAppInfo topAppInfo = (TopAppInfo) object;
        if (!EqualityUtils.areEqual(this.itemInfo, topAppInfo.itemInfo)) return false;
        if (this.index != topAppInfo.index) return false;
        if (this.appLaunchCount != topAppInfo.appLaunchCount) return false;
        if (this.notificationOpenCount != topAppInfo.notificationOpenCount) return false;
        // The duration is compared last, through Duration2.valuesEqual.
        return Duration2.valuesEqual(this.estimatedUsageDuration, topAppInfo.estimatedUsageDuration);
    }

    @Override
    public final int hashCode() {
        // The hash begins from the entry's componentKey.keyHash, not from itemInfo.hashCode, so
        // itemInfo and its componentKey must be non-null here.
        int n2 = this.itemInfo.componentKey.keyHash();
        n2 = n2 * 31 + this.index;
        n2 = n2 * 31 + this.appLaunchCount;
        n2 = n2 * 31 + this.notificationOpenCount;
        n2 = n2 * 31;
        long l = this.estimatedUsageDuration;
        // The duration's contribution comes from Duration2.hashOf, the same helper family that
        // equals uses.
        return n2 + Duration2.hashOf(l);
    }
}
