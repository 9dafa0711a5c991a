package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.content.res.Resources
import android.graphics.drawable.Drawable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * BitmapLoader's fetcher: draws an app (CategoryItem) icon afresh, with the current icon pack, the
 * item's custom icon (CustomIcon row customIconId) and the archived-app badge (flag 0x2000), as
 * AppSuspendLambda kind 1 does. The four parts are held as the container hands them and cast
 * where they are used: iconRepository the IconProvider, themeRepository the IconPackManager,
 * customIconDao the CustomIcon table (ProfileSource), displaySettings the AdaptiveIconShapeManager.
 */
class IconFetcher(
    @JvmField val iconRepository: Any,
    @JvmField val themeRepository: Any,
    @JvmField val customIconDao: Any,
    @JvmField val displaySettings: Any,
) {

    /** The item's icon, or null when none could be drawn; [forceRefresh] is handed on as the icon factory's allowCache. */
    suspend fun fetchIcon(item: CategoryItem, forceRefresh: Boolean): BitmapIconDrawable? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            AppSuspendLambda(this, item, forceRefresh, null, 1).invoke(null, continuation)
        } as BitmapIconDrawable?
}

/**
 * The app's own icon, which IconFactory.createAppIcon draws when neither the custom icon nor the
 * icon pack has one: the launcher activity's icon at the factory's density, or null when the
 * activity is gone or its icon cannot be read (as LauncherTask2 kind 4 reads it).
 */
class ShortcutIconFallback(
    private val loader: IconFetcher,
    private val item: CategoryItem,
    private val iconFactory: IconFactory,
    private val kind: Int,
) : () -> Drawable? {
    override fun invoke(): Drawable? {
        val component = item.componentName
        val launcherApps = item.context.getSystemService(LauncherApps::class.java) ?: return null
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component.component)
        val activity = launcherApps.resolveActivity(intent, component.user) ?: return null
        return try {
            activity.getIcon(iconFactory.iconDpi)
        } catch (e: SecurityException) {
            null
        } catch (e: Resources.NotFoundException) {
            null
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }
}
