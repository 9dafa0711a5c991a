package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * The "shortcuts of this app" header entry of the app options list (AppOptionsShortcutItem):
 * titled [label], for the app's activity [className] under [userInfo]. Selecting it toggles
 * whether the app's shortcuts show; it is a list row, not something to launch. Its key is the
 * activity's (the type 6 of pseudo entries, as IconResolver's), so it never equals the app itself.
 */
class AppShortcut(
    label: String,
    @JvmField val iconProvider: ShortcutIconProvider,
    userInfo: PackageUser,
    className: String,
    @JvmField val activities: AppListStore,
    payload: LauncherPayload,
) : AppEntry(userInfo, IntPair(ActivityInfo2(userInfo, className).hashCode(), 6), label, FontDescriptor.EMPTY, ComparableKey.value, null, payload) {

    @JvmField val activity = ActivityInfo2(userInfo, className)

    override suspend fun fetchIcon(context: Context, lowRes: Boolean): Drawable? =
        iconProvider.icon(context, activities.findLauncherActivity(activity))

    /** The header is toggled in the list, never launched. */
    override fun launch(badge: Badge?, view: View?, handler: EventHandler?, bundle: Bundle?) {
    }
}
