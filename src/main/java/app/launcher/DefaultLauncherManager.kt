/*
 * Tracks whether this app is the device's home launcher and whether this build must be updated,
 * and tells registered DefaultStateListener objects when either state flips. updateDefaultState
 * queries the HOME intent off the caller's thread, stores when the app became default and
 * schedules retention work, or cancels that work when it stops being default. Update state comes
 * from isVersionExpired, which applies a build-age limit, a remote minimum version and a remote
 * blacklist. refreshState runs that check on every remote config change, while register() runs it
 * at most once per 24 hours of elapsed realtime.
 */
package app.launcher

import app.launcher.RemoteSettings as RemoteConfig

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import dralalio.launcher.analytics.RetentionEventsWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.WallpaperLauncher as EventBusImpl

class DefaultLauncherManager(
    @JvmField val context: Context,
    private val remoteConfig: RemoteConfig,
    private val preferences: SharedPreferences,
    appServices: AppServices,
    private val scope: CoroutineScope2,
    eventBus: EventBus
) : ScreenChangeListener, ConfigRemovalListener, ArcadeSettings {

    companion object {
        private const val KEY_FIRST_START_TIME = "dralalio.launcher.key.FIRST_START_TIME"
        private const val KEY_LAST_SET_AS_DEFAULT_DATE =
            "dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE"
        private const val KEY_SUPPRESS_SET_LAUNCHER_PROMPT =
            "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT"

        private const val REFRESH_INTERVAL_MS = 86_400_000L // 24 hours

        private const val VERSION_CODE = 1408
        private const val BUILD_TIME = 1756815271426L
        private const val DEFAULT_EXPIRATION_LENGTH_MS = 15_552_000_000L // 180 days

        /** The delegated properties, as Java readers index them (0: firstStartDate, kept in installTimeValue). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(DefaultLauncherManager::firstStartDate)
    }

    // region Listener interface

    interface DefaultStateListener {
        /** Default launcher state changed. */
        fun onDefaultStateChanged(isDefault: Boolean, isSuppressed: Boolean)

        /** Update-required state changed. */
        fun onUpdateRequiredChanged()
    }

    // endregion

    private var isDefaultLauncher: Boolean = true

    var updateRequired = false
        private set
    /**
     * Elapsed-realtime deadline for the next check; starting at 0 lets the first register() call
     * refresh.
     */
    private var nextCheckElapsed = 0L

    @JvmField val installTimeValue = SharedPrefValue(
        preferences, KEY_FIRST_START_TIME,
        System.currentTimeMillis(),
        2
    )

    private val lastSetAsDefaultDate = SharedPrefValue(
        preferences, KEY_LAST_SET_AS_DEFAULT_DATE, 0L,
        2
    )

    /**
     * The `as Long` cast throws ClassCastException if the stored value is not a Long.
     */
    val firstStartDate: Long get() = installTimeValue.value as Long
    /** Same as firstStartDate; AppUsageRefresher reads this one. */
    fun getFirstStartDate2(): Long = firstStartDate
    val lastSetAsDefaultDateMillis: Long get() = lastSetAsDefaultDate.value as Long
    fun shouldSuppressPrompt(): Boolean {
        return preferences.getBoolean(KEY_SUPPRESS_SET_LAUNCHER_PROMPT, false)
    }

    // A changed remote configuration may blacklist this version: checked at once.
    override fun onConfigChanged() = refreshState()

    fun refreshState() {
        val expired = isVersionExpired()
        if (updateRequired != expired) {
            updateRequired = expired
            // Listeners are called from the last item to the first, and only when the value
            // actually flips.
            listeners.items.asReversed().forEach { (it as DefaultStateListener).onUpdateRequiredChanged() }
        }
    }

    override fun register() {
        val now = SystemClock.elapsedRealtime()
        // Example: a call at elapsed 1,000 ms sets the next deadline to 86,401,000 ms, and calls
        // before then do nothing.
        if (now > nextCheckElapsed) {
            nextCheckElapsed = now + REFRESH_INTERVAL_MS
            refreshState()
        }
    }

    @JvmField internal val listeners = ItemList()

    init {
        (eventBus as EventBusImpl).resultHandler.owner.add(this)
        remoteConfig.listeners.register(this)
    }

    override fun unregister() {
    }

    fun isBlacklistedVersion(): Boolean {
        // A missing or empty list means no blacklist, so the result is false.
        val blacklist = remoteConfig.parseIntList("blacklisted_versions")
        return blacklist != null
                && blacklist.isNotEmpty()
                && VERSION_CODE in blacklist
    }

    /**
     * Re-checks whether this app is the default launcher and notifies listeners on change.
     * Returns true if it is the default, or if [honorSuppression] is set and the prompt is suppressed.
     */
    suspend fun updateDefaultState(honorSuppression: Boolean): Boolean {
        val current = isLauncherDefaultPackage()
        // Since the field starts true, a first check that finds the app is default sends no event
        // and writes no date.
        if (isDefaultLauncher != current) {
            isDefaultLauncher = current
            // Listeners are notified before the date is written and work is scheduled or
            // cancelled, so during the callback they still see the previous lastSetAsDefaultDate.
            listeners.items.asReversed().forEach {
                (it as DefaultStateListener).onDefaultStateChanged(current, shouldSuppressPrompt())
            }
            if (current) {
                lastSetAsDefaultDate.value = System.currentTimeMillis()
                RetentionScheduler().scheduleRetention(
                    scope, this.preferences, this
                )
            } else {
                (scope as WorkScheduler).cancelWorkByName(ReportType.RETENTION_EVENTS)
            }
        }
        // Example: not default, honorSuppression true and the stored flag true gives true,
        // although listeners were told the app is not default.
        return current
            || (honorSuppression && shouldSuppressPrompt())
    }

    suspend fun isLauncherDefaultPackage(): Boolean {
        // MATCH_DEFAULT_ONLY resolves only a chosen default; with none chosen, the resolved
        // activity is the system chooser, so the package check below fails.
        val info: ActivityInfo? = withContext(Dispatchers.Default) {
            context.packageManager.resolveActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY
            )?.activityInfo
        }
        return info != null && info.packageName == "dralalio.launcher"
    }

    fun isVersionExpired(): Boolean {
        val now = System.currentTimeMillis()
        // Example: without a remote length, the build expires 15,552,000,000 ms (180 days) after
        // BUILD_TIME, while a remote length of 0 makes it expire at once.
        if (now > BUILD_TIME
            + (remoteConfig.getLong("app_version_expiration_length")
                ?: DEFAULT_EXPIRATION_LENGTH_MS)
        ) {
            return true
        }
        val minVersion = remoteConfig.getLong("min_version")
        // Example: a remote min_version of 1409 makes 1408 < 1409 true, so an update is required.
        if (minVersion != null && VERSION_CODE.toLong() < minVersion) {
            return true
        }
        if (isBlacklistedVersion()) return true
        return false
    }

}
