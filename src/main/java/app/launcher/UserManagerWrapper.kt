package app.launcher

import android.content.Context
import android.os.UserManager

/** The system's user manager with the context it was taken from (DebugEntry kind 0's argument). */
class UserManagerWrapper(
    @JvmField val context: Context,
    @JvmField val userManager: UserManager = context.getSystemService(UserManager::class.java),
)
