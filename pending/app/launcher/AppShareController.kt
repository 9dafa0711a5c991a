package app.launcher

import android.content.Context

/**
 * An app's share and APK-save actions (LauncherSuspendLambda variants 28 and 29): [sharer] shares
 * an entry with [profile] and [options]; the APK is saved to Downloads under [app]'s label.
 */
class AppShareController(
    @JvmField val context: Context,
    @JvmField val app: AppEntry,
    @JvmField val sharer: AppSharer,
    @JvmField val profile: Any?,
    @JvmField val options: Any?,
)

/** What shares an app entry for [AppShareController] (variant 28 waits for it). */
fun interface AppSharer {
    suspend fun share(item: AppEntry, profile: Any?, options: Any?)
}
