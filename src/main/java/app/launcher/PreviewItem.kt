package app.launcher

import android.graphics.drawable.Drawable

/**
 * One icon of an Anycons style sheet's preview row (PreviewBinding.resolveCollection renders each
 * in the style being customized): [id] is the app's Anycons icon resource (AppIconTable.aliasIcons)
 * and [loadDrawable] the app's own icon, the source the style's app-colour palettes read.
 */
class PreviewItem(
    @JvmField val id: Int,
    @JvmField val app: AppEntry,
    private val iconLoader: BadgedIconLoader,
) {
    /** The app's own (unpacked) icon, as loadAppIcon answers it in drawable form; null if it has none. */
    suspend fun loadDrawable(): Drawable? = loadAppIcon(iconLoader, app, true) as Drawable?
}

/**
 * The preview entries of the Anycons sheets (PreviewBinding reads them from its Marker10, the
 * CustomIconResetter): the launcher's apps, in the model's order, that have an Anycons icon of their
 * own, each with that icon and the app's icon loader.
 */
fun Marker10.installedPacks(): List<PreviewItem> {
    val resetter = this as CustomIconResetter
    @Suppress("UNCHECKED_CAST")
    val apps = resetter.iconFileDao.getActiveItems() as List<CategoryItem>
    return apps.mapNotNull { app ->
        val iconId = AppIconTable.aliasIcons.get(app.componentName.packageName) as Int? ?: return@mapNotNull null
        PreviewItem(iconId, app, resetter.settingsSource)
    }
}
