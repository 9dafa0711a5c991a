package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Locks the device either through a shell command, when the workaround preference is set, or
 * through the accessibility service's global lock action. When neither works, it falls back to a
 * dialog or a settings prompt. Two cached flags are kept in step with the preferences by the
 * listener registered in init.
 */
class LockScreenController(
    val owner: Context,
    val environment: SharedPreferences,
    val config: CalendarSource,
    val activity: StateHost,
    val usageStats: RemoteSettings
) : SharedPreferences.OnSharedPreferenceChangeListener, HomeButtonHandler,
    AppDrawerListener {
    @JvmField val secureLockSupported = BuildVersions.atLeastPie
    /**
     * Cached copy of isLockScreenActionEnabled, recomputed when its preference key changes and on
     * onSettingsChanged.
     */
    @JvmField var lockScreenEnabled: Boolean =
        isLockScreenActionEnabled()
    /**
     * Mirrors the workaround preference, which reads as false when unset.
     */
    @JvmField var rootGranted: Boolean =
        environment.getBoolean(USE_LOCK_SCREEN_WORKAROUND, false)

    init {
        environment.registerOnSharedPreferenceChangeListener(this)
        DialogHelpers.addListener(config, this)
    }

    /**
     * Returns true only when a lock attempt reports success. Every other path returns false,
     * including after a toast, a dialog or the settings prompt.
     */
    suspend fun lockDevice(enabled: Boolean): Boolean {
        if (rootGranted) {
            // Sends the power key event through a shell and waits for its result
            val result = suspendCoroutine<ShellResult> { continuation ->
                ShellQueue.command("input keyevent 26").submit { continuation.resume(it) }
            }
            // A non-zero exit code means the shell route failed. Below Pie another action is
            // launched; otherwise the user is offered the accessibility route.
            if (result.exitCode == 0) {
                return true
            } else if (!secureLockSupported) {
                Analytics.launch(activity, OpcodeDispatcher(18))
            } else {
                updateLockScreenSetting(enabled)
            }
        } else if (secureLockSupported) {
            // A null from either instance or get means no live service object can be reached.
            val instance = LockScreenService.instance
                ?.get()
            if (instance != null) {
                val result = instance.performGlobalAction(
                    AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
                )
                if (!result) {
                    Toast.makeText(
                        owner,
                        R.string.error_unknown,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    return true
                }
            } else {
                // The service is enabled in settings yet unreachable, so the user gets an
                // explanation dialog instead of the enable prompt.
                if (isAccessibilityServiceEnabled()) {
                    Diagnostics.getInstance().buildDialog(
                        owner, activity as StateStore, R.string
                            .accessibility_service_broken_title,
                        R.string
                            .accessibility_service_broken_text_explanation,
                        // Told when the dialog closes; it captures nothing, so there is nothing to do.
                        object : Provider { override fun call(): Any = Unit }
                    )
                } else {
                    updateLockScreenSetting(enabled)
                }
            }
        }
        return false
    }

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences,
        key: String?
    ) {
        // Only the two keys read by this class are handled; any other key, or null, leaves both
        // flags unchanged.
        when (key) {
            LOCK_SCREEN_ACTION_ENABLED -> lockScreenEnabled =
                isLockScreenActionEnabled()
            USE_LOCK_SCREEN_WORKAROUND -> {
                rootGranted = preferences.getBoolean(key, false)
            }
        }
    }

    override fun onSettingsChanged(status: ProStatus) {
        // Recomputed here because the second condition of isLockScreenActionEnabled comes from
        // config rather than from the preferences.
        lockScreenEnabled = isLockScreenActionEnabled()
    }

    fun isLockScreenActionEnabled(): Boolean {
        // Both the stored flag and the config value must be true, and a missing preference counts
        // as false.
        return environment.getBoolean(
            LOCK_SCREEN_ACTION_ENABLED,
            false
        ) && (config as ConfigProvider)
            .isLockScreenEnabled()
            .enabled
    }

    fun isAccessibilityServiceEnabled(): Boolean {
        val services = Settings.Secure.getString(
            owner.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        return if (services != null) {
            val cn = ComponentName(owner, LockScreenService::class.java)
            // The setting holds flattened component names, so a case-sensitive substring check
            // accepts either form, e.g. "com.example/com.example.LockScreenService" or
            // "com.example/.LockScreenService".
            services.contains(cn.flattenToString(), false)
                    || services.contains(cn.flattenToShortString(), false)
        } else {
            false
        }
    }

    suspend fun updateLockScreenSetting(enabled: Boolean) {
        // ENABLE sets the action flag if enabled is true and the flag is off, clears the
        // workaround flag, and opens settings if the service is not enabled. DISABLE clears the
        // action flag only when enabled is true. DISMISS changes nothing.
        when (showPrompt(
            activity, FabAction(
                this, enabled, 3
            )
        )) {
            AnalyticsPrompt.ENABLE -> {
                if (enabled) {
                    if (!isLockScreenActionEnabled()) {
                        Analytics.storeBoolean(
                            environment,
                            LOCK_SCREEN_ACTION_ENABLED, true
                        )
                    }
                }
                // Once rootGranted reflects this write, later lockDevice calls take the
                // accessibility path instead of the shell.
                if (rootGranted) {
                    Analytics.saveBooleanPreference(
                        environment,
                        USE_LOCK_SCREEN_WORKAROUND, false
                    )
                }
                if (!isAccessibilityServiceEnabled()) {
                    openAccessibilitySettings()
                }
            }
            AnalyticsPrompt.DISABLE -> {
                if (enabled) {
                    Analytics.storeBoolean(
                        environment,
                        LOCK_SCREEN_ACTION_ENABLED, false
                    )
                }
            }
            AnalyticsPrompt.DISMISS -> {
            }
        }
    }

    suspend fun openAccessibilitySettings() {
        // Settings open only when checkLauncherInstall returns true. The flattened component name
        // is attached as an extra before the launch.
        val result = AnimationHelper.secondaryInstance.checkLauncherInstall(
            owner, activity, usageStats
        )
        if (result) {
            val cn = ComponentName(owner, LockScreenService::class.java)
                .flattenToString()
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            FragmentHost.addExtra(intent, cn)
            IntentLauncher.launchActivitySafely(intent, owner, null)
        }
    }

    companion object {
        /**
         * Keys for the user's lock-action choice and the shell workaround; renaming them would
         * leave previously stored values unread.
         */
        private const val LOCK_SCREEN_ACTION_ENABLED = "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED"
        private const val USE_LOCK_SCREEN_WORKAROUND = "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND"
    }
}
