package b

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import app.launcher.CategoryItem
import app.launcher.IconTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/*
 * The Anycons voting screen's icon load (LauncherSuspendBlock kind 4): the sources it reads, the
 * fallback icon handed to the pack, and the size setting.
 */

/** What kind 4 reads: the icon pack manager, the icon size, the shape switch and the theme. */
class AnyconVotingModel(
    @JvmField val iconPackSource: Any?,
    @JvmField val iconSizeSource: Any?,
    @JvmField val iconShapeEnabled: StateFlow<*>,
    @JvmField val themeSource: Any?,
)

/** The icon size in pixels the launcher draws icons at. */
fun interface IconSizeSettings {
    fun iconSize(): Int
}

/**
 * The icon the pack falls back to for [item] when it has none: the item's activity's own icon
 * (null when the activity is gone).
 */
class VotingIconTask(
    private val model: AnyconVotingModel,
    private val context: Context,
    private val item: CategoryItem,
    completion: Continuation<*>?,
) : IconTarget {
    override suspend fun loadDrawable(): Drawable? =
        try {
            context.packageManager.getActivityIcon(item.componentName.component)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}

/**
 * Prepares a loaded icon for the current theme (the themed context and its mode, as
 * DialogHelpers.currentTheme gives them). No styling step is known beyond handing the icon on.
 * No icon theming in the project takes the background, monochrome flag and mask, so they are unused.
 */
object DrawableStyler {
    @JvmStatic
    fun style(theme: Pair<ContextThemeWrapper, Int>, drawable: Drawable?, background: Drawable?, monochrome: Boolean, mask: Int): Drawable? =
        drawable
}
