package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton

suspend fun EasterEggCoroutine.invokeSuspend(
    holder: IconHolder,
    fab: FloatingActionButton,
    status: StatusValue,
    palette: ColorPalette,
    scale: Float,
) {
    // The session is created once on the IO dispatcher and cached in the holder
    val session = holder.sessionHandle ?: DispatcherSwitch.withDispatcher(Dispatchers2.IO) {
        SessionLoader.load(holder)
    }.also { holder.sessionHandle = it }

    // Only an explicit true disables the game; false or a missing value allows it.
    val disallowed = EqualityUtils.areEqual(holder.iconCache.getBoolean("disallow_arcade_game"), true)
    val resources = holder.resources
    val settings = holder.settings
    val preferences: SharedPreferences = holder.preferences
    val result = CoroutineBuilders.loadEasterEgg(
        CacheLoader(
            fab,
            status,
            palette,
            scale,
            resources,
            settings,
            preferences,
            !disallowed,
            session,
            null,
        )
    )
    if (result) {
        // A successful load implies the game was allowed, since the loader received the negated
        // flag.
        check(!disallowed)
        (holder.sessionTimerOwner as WallpaperLauncher).dispatcher.post(EasterEggEvent.START_EASTER_EGG_2023)
    }
}
