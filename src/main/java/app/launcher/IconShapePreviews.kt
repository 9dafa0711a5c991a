package app.launcher

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * The sample icons IconShapeSettings reads from the icon pack manager (iconRepository): the shape
 * sheet's previews and the sample icon that tells whether the default icons are adaptive.
 */

/**
 * The icons the shape sheet previews each shape with: the launcher's apps in a new shuffled order
 * on every call, with the icon the pack [iconPack] draws for each app it covers, or each app's own
 * icon when [iconPack] is null (the default icons). Empty when the named pack does not load or is
 * not an icon pack app.
 */
@Suppress("UNCHECKED_CAST")
suspend fun IconPackManager.loadShapePreviews(iconPack: String?): Collection<Drawable> =
    // The icon showcase (LauncherSuspendBlock kind 23) over this user's launcher activities.
    b.LauncherSuspendBlock(b.IconShowcase(b.IconCatalog(context), this), iconPack, 23).invoke(null) as Collection<Drawable>

/**
 * The system's own icon for Chrome's main activity: with no icon pack, the sample whose shape
 * tells whether the default icons are adaptive (as IconLoader.checkChromeIcon asks a pack for its
 * Chrome icon). Null when Chrome is not installed.
 */
fun IconPackManager.loadSampleIcon(): Drawable? =
    try {
        context.packageManager.getActivityIcon(IconLoader.chromeMain())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
