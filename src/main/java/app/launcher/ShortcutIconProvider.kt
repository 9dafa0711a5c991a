package app.launcher

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable

/**
 * The icon of an app's shortcuts header (AppOptionsShortcutItem builds it as
 * ShortcutIconProvider(2)): the launcher activity's own icon at the screen's density, as
 * LazyIconLoader reads it; null when the activity is gone or its icon cannot be read.
 * [kind] is the caller's argument, kept as given.
 */
class ShortcutIconProvider(@JvmField val kind: Int) {
    fun icon(context: Context, activity: LauncherActivityInfo?): Drawable? =
        try {
            activity?.getIcon(context.resources.displayMetrics.densityDpi)
        } catch (e: RuntimeException) {
            null
        }
}
