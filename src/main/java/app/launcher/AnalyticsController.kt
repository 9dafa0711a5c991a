package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Collection flags are applied only when syncAnalyticsState runs; changing enabled alone does not
 * reach Firebase or Crashlytics.
 */
class AnalyticsController(context: Context, @JvmField internal val prefs: SharedPreferences, private val config: ArcadeSettings) : AnalyticsLogger {
    // Java callers (LegacySettingsMigration, DialogActionLambda) read it as getAnalyticsEnabledByUser.
    @get:JvmName("getAnalyticsEnabledByUser")
    val areAnalyticsEnabledByUser: Boolean by prefs.booleanPreference("dralalio.launcher.key.ANALYTICS", false).apply {
        // Keeps enabled in step with the stored preference, so a user toggle overrides any value
        // assigned to enabled directly.
        // Firebase's collection follows the choice (syncAnalyticsState applies enabled).
        registerListener {
            enabled = areAnalyticsEnabledByUser
            org.koin.core.context.GlobalContext.get().get<kotlinx.coroutines.CoroutineScope>().launch { syncAnalyticsState() }
        }
    }
    var enabled: Boolean
    private val firebaseAnalytics: FirebaseAnalytics

    init {
        enabled = areAnalyticsEnabledByUser
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /** The SDK instance, as SuspendTask 22 reads it for the Firebase instance id (off the main thread). */
    @JvmField val analytics: FirebaseAnalytics = firebaseAnalytics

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

    override fun setUserProperty(key: String, value: String?) { if (isLoggingAllowed()) firebaseAnalytics.setUserProperty(key, value) }
}

/**
 * The launcher configuration's provider as provider_name reports it: the class that implements
 * ArcadeSettings (DefaultLauncherManager). The code keeps no other provider of the configuration.
 */
private val ArcadeSettings.provider: Class<*> get() = javaClass

/**
 * How often the configuration checks whether an update is required: DefaultLauncherManager's
 * register() refreshes that state at most once per its REFRESH_INTERVAL_MS (24 hours of elapsed
 * realtime), the one update check interval the code keeps.
 */
@Suppress("UnusedReceiverParameter")
private val ArcadeSettings.updateCheckInterval: kotlin.time.Duration
    get() = with(kotlin.time.Duration) { 86_400_000L.milliseconds }

/** The interval as the user property logs it: the duration's own text (24 hours gives "1d"). */
private val kotlin.time.Duration.logName: String get() = toString()
