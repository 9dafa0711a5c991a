/*
 * Builds a badged icon drawable for one launcher shortcut record. load picks one of two paths.
 * Records with launchType 0 query the system shortcut service. All others look up a cached detail
 * and build a raw drawable by its type: a resource or stored bytes, a generated search, action or
 * labelled icon, a tinted folder, or an app or link icon. The result then goes through
 * owner.loadIcon with the highRes and saveBitmap flags fixed at construction. applyPalette
 * forwards the same flags to a wallpaper theme manager.
 */
package app.launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperColorPalette
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.util.SwitchCaseException

internal class ShortcutIconLoader(
    private val shortcutInfo: Card,
    private val owner: BadgedIconLoader,
    private val highRes: Boolean,
    private val saveBitmap: Boolean,
) {

    /**
     * Returns null below Nougat MR1, when the record has no user, or when the query finds no
     * shortcut. Otherwise it loads the shortcut's icon at the badge renderer's maximum icon
     * density.
     */
    private suspend fun attemptLoadNougatShortcut(): BitmapIconDrawable? {
        if (!BuildVersions.atLeastNougatMr1) {
            return null
        }

        val launcherAppsManager = owner.dispatcher as LauncherShortcutCallback
        val user = shortcutInfo.userInfo.user ?: return null

        // Asks only for the single shortcut named by the record's uri, in its package and for its
        // user, with flags 0.
        val shortcutIcon = LauncherShortcutCallback.queryShortcuts(launcherAppsManager,
            launcherAppsManager.apiLevel,
            shortcutInfo.userInfo.packageName,
            user,
            listOf(shortcutInfo.uri), 0,
        ).firstOrNull() as ShortcutItem? ?: return null

        val detail = shortcutInfo.toShortcutInfo()
        val deviceMaxRes = (owner.badgeRenderer as IconSizeManager).getMaxIconDensity()
        val icon = shortcutIcon.loadIcon(deviceMaxRes)

        return owner.loadIcon(
            detail = detail,
            originalDrawable = icon,
            highRes = highRes,
            saveBitmap = saveBitmap,
        )
    }

    /**
     * Any launchType other than 0 needs a cached detail keyed by componentKey.sub. When none is
     * cached, the result is null.
     */
    suspend fun load(): BitmapIconDrawable? {
        if (shortcutInfo.launchType == 0) {
            return attemptLoadNougatShortcut()
        }
        val iconCache = owner.iconCache
        val detail = iconCache.get(shortcutInfo.componentKey.sub) ?: return null

        val context = owner.context

        val iconDrawable = when (detail.type) {
            // Type 0 throws on this path.
            0 -> throw IllegalArgumentException("This method cannot be used to get an up-to-date nougat shortcut")

            // Tries the named icon resource from the detail's package first. If there is no name,
            // or that load yields null, it decodes the stored originalIcon bytes instead.
            1 -> detail.iconRes.let { name ->
                if (name != null) {
                    val shortcutIntent = Intent.ShortcutIconResource().apply {
                        packageName = detail.packageName
                        resourceName = name
                    }
                    val iconManager = owner.factoryProvider.getOrCreateHelper()
                    iconManager.loadShortcutIcon(shortcutIntent)
                } else {
                    null
                }
            } ?: decodeIconBytes(detail.originalIcon)

            2 -> {
                owner.iconProcessor.run {
                    // Flag bit 0x100 selects the search icon. Otherwise a non-empty shortcutId
                    // other than "open" gives an action icon. The remaining case builds an icon
                    // from iconRes parsed as a Uri, plus the label.
                    if ((detail.flags and 0x100) == 0x100) {
                        val icon = context.getDrawable(R.drawable.ic_unthemed_search)
                        wrapIcon(icon, detail.packageName)
                    } else if (detail.shortcutId.isNotEmpty() && detail.shortcutId != "open") {
                        actionIcon(detail.shortcutId, detail.packageName)
                    } else {
                        createIcon(detail.iconRes?.let { Uri.parse(it) }, detail.label, detail.packageName)
                    }
                }
            }

            3 -> {
                val tintColor = context.getColor(R.color.white)
                val shortcutIcon =
                    context.getDrawable(
                        R.drawable.ic_unthemed_folder_filled_with_padding_36dp,
                    )!!
                // The folder glyph takes the detail's own color. It is then wrapped with a light
                // shadow and drawn on a transparent background with a white foreground.
                shortcutIcon.setTint(detail.iconColor)
                val iconDrawable = ArrowIcons(
                    shortcutIcon,
                    8,
                    3,
                    3,
                    context.getColor(R.color.shadow_light),
                    1f,
                    false,
                )
                val colors = ThemeColorPair(Color.TRANSPARENT, tintColor)
                BadgedDrawable(
                    iconDrawable = iconDrawable,
                    colors = colors,
                    backgroundSize = 1f,
                )
            }

            4 -> {
                // An empty package name, or a package that doesn't resolve, falls through to the
                // link glyph. That glyph sits on a colored background scaled to 0.7222222f.
                val appDrawable = if (detail.packageName.isNotEmpty()) {
                    val packageManager = context.packageManager
                    val info = PlatformCompat.getPackageInfoCompat(packageManager, detail.packageName)
                    info?.applicationInfo?.loadIcon(packageManager)
                } else {
                    null
                }

                appDrawable ?: run {
                    val bgColor = context.getColor(R.color.niagara_river_variant)
                    val fgColor = context.getColor(R.color.white)

                    val shortcutIcon =
                        context.getDrawable(
                            R.drawable.ic_unthemed_link_diagonal,
                        )!!
                    BadgedDrawable(
                        iconDrawable = shortcutIcon,
                        colors = ThemeColorPair(bgColor, fgColor),
                        backgroundSize = 0.7222222f,
                    )
                }
            }

            else -> throw SwitchCaseException(detail.type)
        }

        // Whichever drawable was chosen, possibly null, is passed with a fresh detail from
        // toShortcutInfo.
        return owner.loadIcon(
            detail = shortcutInfo.toShortcutInfo(),
            originalDrawable = iconDrawable,
            highRes = highRes,
            saveBitmap = saveBitmap,
        )
    }

    suspend fun applyPalette(
        iconThemer: WallpaperThemeManager,
        palette: WallpaperColorPalette,
    ) {
        // Passes only the palette and this loader's two flags; the shortcut record itself is not
        // handed over.
        iconThemer.applyWallpaperPalette(
            highRes,
            saveBitmap,
            palette,
        )
    }

    /**
     * Returns null for null or empty input, when decodeByteArray throws IllegalArgumentException,
     * or when it returns null for data it cannot decode.
     */
    private fun decodeIconBytes(bytes: ByteArray?): Drawable? {
        if (bytes == null || bytes.isEmpty()) return null
        val bitmap: Bitmap? = try {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
        } catch (e: IllegalArgumentException) {
            null
        }
        return bitmap?.let { BitmapIconDrawable(it) }
    }

}
