package app.launcher

import android.content.SharedPreferences

// FabAnimListener kind 18 (saveBundle/getBundle) is a copy of the measurement service's persisted
// bundle (play-services-measurement-impl's zzfd). Its owner (zzfi, the persisted-config store) is
// not public in the library, so the copy's owner and host are these roles, with only the members
// the copy reads. The copy takes them under its own names PreferenceStore / ServiceHost (aliases).

/** The persisted-config store a kind-18 bundle lives in: its SharedPreferences and its service host. */
class MeasurementPrefs(
    private val preferences: SharedPreferences,
    @JvmField val host: MeasurementHost,
) {
    fun getPreferences(): SharedPreferences = preferences
}

/** The measurement service host the bundle reads its flags from and logs to. */
class MeasurementHost(
    @JvmField val config: MeasurementConfig,
    @JvmField val eventLog: MeasurementLog,
) {
    companion object {
        /** The log is written to only once it exists. */
        @JvmStatic
        fun checkInitialized(log: MeasurementLog?) {
            Checks.checkNotNull(log)
        }
    }
}

/** The flags kind 18 checks. */
enum class MeasurementBundleFlag {
    /** Whether int[] / long[] bundle values are persisted too. */
    BUNDLE_ARRAYS,
}

/** Flag values as the host sees them; a flag nothing turned on is off. */
class MeasurementConfig {
    private val enabled = HashSet<MeasurementBundleFlag>()

    fun setEnabled(flag: MeasurementBundleFlag, on: Boolean) {
        if (on) enabled.add(flag) else enabled.remove(flag)
    }

    /** [scope] is the app the flag is asked for (null: the service's own). */
    fun isEnabled(scope: String?, flag: MeasurementBundleFlag): Boolean = flag in enabled
}

/** Makes sure flag values are read before a flag is checked; this host's flags live in memory. */
object FlagLoader {
    @Volatile
    private var loaded = false

    @JvmStatic
    fun ensureLoaded() {
        if (!loaded) loaded = true
    }
}

/** The host's event log; kind 18 writes to its warnings channel. */
class MeasurementLog {
    @JvmField
    val warnings = MeasurementLogChannel()
}

/** One level of the event log (warnings go to the app's log as warnings). */
class MeasurementLogChannel {
    fun log(message: String) {
        AppLog.warn(message)
    }

    fun logValue(message: String, value: Any?) {
        AppLog.warn("$message: %s", value)
    }
}
