package app.launcher

import android.content.Context
import kotlinx.coroutines.delay

/** Waits for the user's storage to unlock before user data is read (DebugEntry kind 0). */
object UserUnlockWait {
    /** Suspends, checking once a second, until [manager]'s user is unlocked (always so before Nougat). */
    @JvmStatic
    suspend fun delayThenGet(context: Context, manager: UserManagerWrapper): Boolean {
        while (BuildVersions.atLeastNougat && !manager.userManager.isUserUnlocked) {
            delay(1000L)
        }
        return true
    }
}
