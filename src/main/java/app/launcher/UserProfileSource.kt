package app.launcher

import android.os.UserHandle
import android.os.UserManager

/** The launcher's own user: its handle and the system's user manager. */
class UserProfileSource(
    val userManager: UserManager,
    val userHandle: UserHandle,
) : UserSource, UserStateCheck {
    override fun isUserLocked(): Boolean =
        BuildVersions.atLeastNougat && !userManager.isUserUnlocked(userHandle)
}
