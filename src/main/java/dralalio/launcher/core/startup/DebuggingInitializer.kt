/*
 * Sets up debug-only diagnostics at app startup through androidx.startup. It first stores a global
 * logging flag taken from the app's debuggable manifest flag. Only when that flag is set does it
 * install StrictMode thread and VM policies and plant a Timber debug tree.
 */
package dralalio.launcher.core.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import androidx.startup.Initializer
import app.launcher.BuildVersions
import dralalio.launcher.core.LauncherApplication
import timber.log.Timber

class DebuggingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Kotlin's infix and binds tighter than !=, so this computes (flags and FLAG_DEBUGGABLE)
        // != 0: a debuggable build gives a nonzero bit and true, any other build gives false.
        LauncherApplication.loggingEnabled = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        // StrictMode and debug logging are only enabled for debuggable builds
        if (LauncherApplication.loggingEnabled) {
            val threadPolicy = StrictMode.ThreadPolicy.Builder()
            threadPolicy.detectAll()
            // detectAll would report main-thread disk access, so these permits exempt reads and
            // writes from the thread policy.
            threadPolicy.permitDiskReads()
            threadPolicy.permitDiskWrites()
            // Each optional detector or permit sits behind a version check, so it is only called
            // on releases at or above that level.
            if (BuildVersions.isAtLeastU) {
                threadPolicy.permitExplicitGc()
            }
            threadPolicy.penaltyLog()
            // A violation on a thread with this policy is logged and also shown as a dialog.
            threadPolicy.penaltyDialog()
            StrictMode.setThreadPolicy(threadPolicy.build())

            val vmPolicy = StrictMode.VmPolicy.Builder()
            vmPolicy.detectLeakedSqlLiteObjects()
            vmPolicy.detectLeakedClosableObjects()
            vmPolicy.detectActivityLeaks()
            vmPolicy.detectLeakedRegistrationObjects()
            vmPolicy.detectFileUriExposure()
            if (BuildVersions.isAtLeastM) {
                vmPolicy.detectCleartextNetwork()
            }
            if (BuildVersions.isAtLeastO) {
                vmPolicy.detectContentUriWithoutPermission()
            }
            if (BuildVersions.isAtLeastQ) {
                vmPolicy.detectCredentialProtectedWhileLocked()
            }
            if (BuildVersions.isAtLeastS) {
                vmPolicy.detectIncorrectContextUse()
                vmPolicy.detectUnsafeIntentLaunch()
            }
            // VM policy violations are only logged, with no dialog.
            vmPolicy.penaltyLog()
            StrictMode.setVmPolicy(vmPolicy.build())

            // With no tree planted, as in non-debuggable builds, Timber calls produce no output.
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Has no dependencies, so startup does not wait on any other initializer before running this
     * one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
