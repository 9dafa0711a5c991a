/*
 * Usage entry for one package that exposes its texts through Labeled2. getText returns the app
 * name, and isEnabled depends only on whether the label is set. resolve builds a PackageUser from
 * the package name and a user handle looked up by serial.
 */
package app.launcher;

import android.os.UserHandle;

public final class PackageUsageEntry implements Labeled2 {
    public long lastUsed;
    public final String label;
    public final String packageName;
    public final long totalTime;
    public final String tag;
    public final String userLabel;

    public PackageUsageEntry(long lastUsed, long totalTime, String packageName, String activityName, String durationLabel, String appName) {
        this.lastUsed = lastUsed;
        this.totalTime = totalTime;
        this.packageName = packageName;
        this.tag = activityName;
        this.label = durationLabel;
        this.userLabel = appName;
    }

    @Override
    public final boolean isEnabled() {
        // Entries built with a null duration label report as disabled.
        return this.label != null;
    }

    @Override
    public final String describe() {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    /** The text shown for the entry: the app name (NotificationWithChannel shows the same). */
    @Override
    public final CharSequence getText() {
        return this.userLabel;
    }

    @Override
    public final PackageUser resolve(ExtraMarker appUtils) {
        // totalTime is the value passed as the user serial, and appUtils must be a FeatureFlags3
        // or the cast throws.
        UserHandle handle = ((FeatureFlags3) appUtils).getUserHandleForSerial(this.totalTime);
        return new PackageUser(this.packageName, handle);
    }
}
