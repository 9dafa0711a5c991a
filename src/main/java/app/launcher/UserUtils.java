package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

/**
 * Checks on a user profile before its app shortcuts are queried.
 */
public final class UserUtils {
    private UserUtils() {
    }

    /**
     * Whether the profile can serve shortcuts now: it is unlocked and not paused (a work profile
     * in quiet mode).
     */
    public static boolean isUserAvailable(UserHandle user, UserManager userManager) {
        return userManager.isUserUnlocked(user) && !userManager.isQuietModeEnabled(user);
    }
}
