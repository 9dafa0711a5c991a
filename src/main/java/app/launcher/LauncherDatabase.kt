package app.launcher

import android.os.UserHandle
import app.launcher.BuildVersions.atLeastNougat

/**
 * Answers what kind of profile a user handle is, from the profile source's current profiles
 * (FeatureFlags3.getProfileTypeChecker hands one out).
 */
class LauncherDatabase internal constructor(private val profiles: FeatureFlags3) {

    /** A work profile: the apps of a managed profile. */
    fun isManagedProfile(handle: UserHandle?): Boolean =
        handle != null && profiles.getUserProfileType(handle) == ProfileType.WORK

    /** A profile whose apps can be reached now: neither paused (quiet mode) nor locked. */
    fun isAccessible(handle: UserHandle): Boolean {
        if (profiles.isQuietModeEnabled(handle)) {
            return false
        }
        return !atLeastNougat || profiles.userManager.isUserUnlocked(handle)
    }
}
