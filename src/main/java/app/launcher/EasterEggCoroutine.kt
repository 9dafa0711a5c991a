package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton

suspend fun EasterEggCoroutine.invokeSuspend(
    holder: FabIconController,
    fab: FloatingActionButton,
    status: StatusValue,
    palette: ColorPalette,
    scale: Float,
) {
    // The session is created once on the IO dispatcher and cached in the holder
    // (the sound player LauncherSuspendTask3 kind 0 builds from the holder's context)
    val session = holder.sessionHandle ?: kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        SoundPlayer(holder.context)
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
        (holder.eventBus as WallpaperLauncher).busyFlag.post(EasterEggEvent.START_EASTER_EGG_2023)
    }
}

/**
 * The coroutine block the home screen's FAB fling launches on the button's lifecycle scope
 * (HomeScreenFragment): runs [invokeSuspend] with its arguments. The completion argument is
 * unused (always null).
 */
class EasterEggCoroutine(
    private val holder: FabIconController,
    private val fab: FloatingActionButton,
    private val status: StatusValue,
    private val palette: ColorPalette,
    private val scale: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invokeSuspend(holder, fab, status, palette, scale)
    }
}

/**
 * The main-thread block [CoroutineBuilders.loadEasterEgg] runs for the FAB fling: the coin flip
 * ([flipCoin], CoinFlipAnimation.kt) of [fab] with the fling's [scale] as its velocity, the FAB
 * status as its theme, the haptics and the coin faces of the holder, and [session] playing its
 * sounds. It answers whether the coin landed on its edge (only possible when [edgeLandingEnabled]).
 * The completion argument is unused (always null), as for the other compiled blocks.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun CacheLoader(
    fab: FloatingActionButton,
    status: StatusValue,
    palette: ColorPalette,
    scale: Float,
    resources: AnimationEffect,
    settings: ThemeViewModel,
    preferences: SharedPreferences,
    edgeLandingEnabled: Boolean,
    session: SoundPlayer,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Boolean = {
    flipCoin(fab, status, palette, scale, resources, settings, preferences, edgeLandingEnabled, session)
}
