package app.launcher

import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.HomeActivity
import org.koin.android.ext.android.get
// The collector of a Boolean flow (not the continuation named ValueCollector).
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Handles a collected Boolean value; kind 0 and 1 pick their own branch and any other kind takes
 * the recreate branch.
 */
class HomeToggleAction(
    activity: HomeActivity,
    kind: Int,
) : ValueCollector<Any?> {
    private val kind: Int
    private val activity: HomeActivity

    init {
        this.kind = kind
        this.activity = activity
    }

    override suspend fun emit(`value`: Any?) {
        when (kind) {
            0 -> applyState(`value` as Boolean)
            1 -> {
                val ENABLED = `value` as Boolean
                val toolbarController = activity.searchToolbarController
                // Only re-applies when the value changes, so repeated equal values do no toolbar
                // work.
                if (toolbarController.shouldShow != ENABLED) {
                    toolbarController.shouldShow = ENABLED
                    toolbarController.animateToolbar()
                }
            }

            else -> applyState(`value` as Boolean)
        }
    }

    /**
     * A false value is a no-op for both branches.
     */
    suspend fun applyState(FORCE_DISABLE_APP_DRAWER_CYCLE_TIME_LIMIT: Boolean) {
        when (kind) {
            0 -> {
                if (!FORCE_DISABLE_APP_DRAWER_CYCLE_TIME_LIMIT) {
                    return
                }
                val holder = activity.contentRoot
                // Waits for layout before refreshing the tracker and starting the animation on the
                // content root.
                holder.awaitLayout()
                activity.getActivityTracker().refresh()
                // Below Tiramisu the animation and visible-flag update are skipped; the tracker
                // refresh still ran.
                if (!BuildVersions.atLeastTiramisu) {
                    return
                }
                // Dark text uses the 0.5 to 0.6 range, otherwise 0.7 to 0.8, as the Oklch
                // lightness of the theme colour the animation uses; `duration` keeps the first
                // commit's name but holds that ARGB colour (AnimatorFactory.create's color).
                val low = run {
                    val `$this$low` = (activity.getThemeManager() as WallpaperThemeManager).darkText
                    (if (`$this$low`) DoubleRange(0.5, 0.6) else DoubleRange(0.7, 0.8))
                }
                val duration = ColorConversions.toOklch((activity.getThemeManager() as WallpaperThemeManager).getThemePalette().primary).withLightnessIn(low).toArgb()
                val animator = AnimatorFactory.create(
                    activity,
                    activity.contentRoot,
                    activity.get<Animations>(),
                    duration
                )
                animator.awaitEnd()
                run {
                    val visibleFlag = (activity.getViewModel() as WallpaperLauncher).visibleFlag
                    // Sent only after the animation finishes.
                    visibleFlag.value = false
                }
            }

            else -> {
                if (!FORCE_DISABLE_APP_DRAWER_CYCLE_TIME_LIMIT) {
                    return
                }
                (activity.getViewModel() as WallpaperLauncher).activityRef.value = false
                activity.recreate()
            }
        }
    }
}
