package app.launcher;

import android.os.UserHandle;

/**
 * Whether a user's apps can be reached now (ActionLambda 26): a user that no longer resolves is
 * unavailable, and so is one the profile checker (LauncherDatabase.isAccessible) finds paused or
 * locked.
 */
public final class UserStateCache {
    public final FeatureFlags3 users;

    public UserStateCache(FeatureFlags3 users) {
        this.users = users;
    }

    public final boolean isUnavailable(UserHandle user) {
        return user == null || !this.users.getProfileTypeChecker().isAccessible(user);
    }
}
