/*
 * Turns each incoming entry into an adaptive icon drawable and passes it to the upstream
 * collector. For a CategoryItem, it asks the context to find an activity for the item's component,
 * loads that activity's icon at the maximum density given by the icon size settings, and converts
 * the icon if the converter accepts it. Any other entry, a missing activity, a failed load or a
 * refused conversion ends with no emission.
 */
package app.launcher

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.FlowCollector
import app.launcher.LauncherShortcutCallback as LauncherActivityLookup
import app.launcher.IconSizeManager as SearchIconSizeProvider
import app.launcher.AdaptiveIcons as AdaptiveIconConverter

class AdaptiveIconLoader(
    private val upstream: FlowCollector<Any?>,
    private val environment: IconShapeSettings,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An unchecked cast: a value that is not an AppEntry throws ClassCastException instead of
        // being skipped.
        val iconEntry = value as AppEntry

        val cat = iconEntry as? CategoryItem
        val drawable: AdaptiveIconDrawable? =
            if (cat != null) {
                val ctx = environment.context
                val ck = cat.componentName

                // Look up the LauncherActivityInfo for this component
                val launcherInfo = (ctx as LauncherActivityLookup).findLauncherActivity(ck)
                if (launcherInfo != null) {
                    // Request the icon at the density given by the icon size settings.
                    val density = (environment.searchIconSize as SearchIconSizeProvider).getMaxIconDensity()

                    val d: Drawable? =
                        try {
                            // The three caught exceptions become null, so a failed load drops only
                            // this entry's icon and the flow keeps running.
                            launcherInfo.getIcon(density)
                        } catch (e: SecurityException) {
                            null
                        } catch (e: Resources.NotFoundException) {
                            null
                        } catch (e: IndexOutOfBoundsException) {
                            null
                        }
                    if (AdaptiveIconConverter.canConvert(d)) AdaptiveIconConverter.convert(d) else null
                } else {
                    null
                }
            } else {
                null
            }

        // Each entry yields at most one emission, and upstream never receives null.
        if (drawable != null) {
            upstream.emit(drawable)
        }
    }
}
