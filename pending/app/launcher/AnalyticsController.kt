package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Collection flags are applied only when syncAnalyticsState runs; changing enabled alone does not
 * reach Firebase or Crashlytics.
 */
class AnalyticsController(context: Context, @JvmField internal val prefs: SharedPreferences, private val config: ArcadeSettings) : AnalyticsLogger {
    val areAnalyticsEnabledByUser: Boolean by prefs.booleanPreference("dralalio.launcher.key.ANALYTICS", false).apply {
        // Keeps enabled in step with the stored preference, so a user toggle overrides any value
        // assigned to enabled directly.
        registerListener { enabled = areAnalyticsEnabledByUser }
    }
    var enabled: Boolean
    private val firebaseAnalytics: FirebaseAnalytics

    init {
        enabled = areAnalyticsEnabledByUser
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Runs on the IO dispatcher so the SDK calls stay off the caller's thread.
     */
    suspend fun syncAnalyticsState() = withContext(Dispatchers.IO) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
        if (enabled) {
            // Properties go through setUserProperty, so they are dropped while an update is
            // required even when collection is on.
            setUserProperty("provider_name", config.provider.name)
            setUserProperty("update_check_interval", config.updateCheckInterval.logName)
            setUserProperty("icon_pack", IconPackManager.classifyPackage(org.koin.core.context.GlobalContext.get().get<IconPackManager>().getIconPackPackage()).itemId)
        }
    }

    /**
     * A required update blocks all events and user properties regardless of the user's choice.
     */
    fun isLoggingAllowed() = enabled && !(config as DefaultLauncherManager).updateRequired

    /**
     * Each call makes a fresh random id and overwrites the stored one; it never reuses an earlier
     * id.
     */
    fun generateUserId(crashlytics: FirebaseCrashlytics) {
        UUID.randomUUID().toString().let { userId ->
            crashlytics.setUserId(userId)
            prefs.edit().putString("dralalio.launcher.key.CRASHLYTICS_USER_ID", userId).apply()
        }
    }

    override fun logEvent(event: String, data: Bundle) { if (isLoggingAllowed()) firebaseAnalytics.logEvent(event, data) }

    override fun setUserProperty(key: String, value: String) { if (isLoggingAllowed()) firebaseAnalytics.setUserProperty(key, value) }
}
