package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The upgrade runner AppInitializer builds when the stored VERSION_NAME is set and differs from
 * 1408: it runs the home widget fill step once on the application scope, and then stores 1408 so
 * it does not run again.
 */
class LauncherHost(@JvmField val previousVersion: Int) {

    @JvmField val context: Context =
        GlobalContext.get().get<Context>()

    @JvmField val preferences: SharedPreferences =
        GlobalContext.get().get<SharedPreferences>()

    @JvmField val scope: CoroutineScope =
        GlobalContext.get().get<CoroutineScope>()

    init {
        scope.launch {
            // LegacySettingsMigration's steps 0-29 are not run: their per-version limits are not in the code.
            fillHomeWidget().invoke()
            preferences.edit().putInt("dralalio.launcher.key.VERSION_NAME", 1408).apply()
        }
    }
}
