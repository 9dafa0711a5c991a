package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * An activity component under one user profile: the key by which launcher activities, their
 * icons and widgets are looked up. The same activity under two profiles gives two keys.
 */
public final class ActivityInfo2 {
    public static final Object Companion = new Object();

    public final ComponentName component;
    /** The same component, in the fields other callers read. */
    public final ComponentName componentName;
    public final ComponentName key;
    public final UserHandle user;

    public ActivityInfo2(ComponentName component, UserHandle user) {
        this.component = component;
        this.componentName = component;
        this.key = component;
        this.user = user;
    }

    public ActivityInfo2(String packageName, String className, UserHandle user) {
        this(new ComponentName(packageName, className), user);
    }

    public ActivityInfo2(PackageUser packageUser, String className) {
        this(new ComponentName(packageUser.packageName, className), packageUser.user);
    }

    public final String getPackageName() {
        return this.component.getPackageName();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityInfo2)) {
            return false;
        }
        ActivityInfo2 that = (ActivityInfo2) other;
        return this.component.equals(that.component) && (this.user == null ? that.user == null : this.user.equals(that.user));
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode() * 31 + (this.user == null ? 0 : this.user.hashCode());
    }

    @Override
    public final String toString() {
        return this.component.flattenToString() + "#" + this.user;
    }
}
