/*
 * Resolves an icon for an app entry by trying the current icon pack, then an Anycons glyph, then
 * the fallback target's drawable, and at last a themed dot. Each drawable found is wrapped by an
 * IconFactory that is built lazily at the maximum icon size and cached. The provider registers
 * itself with the memory manager and the icon-size listeners in init, and reset or onComplete drop
 * the cached factory. The Anycons renderer is built once at construction from the device type and
 * the theme palette.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.*
import dralalio.launcher.theming.WallpaperThemeManager

class IconProvider(
    private val context: Context,
    appContainer: AppContainer2,
    private val iconSettings: BadgeRenderer,
    private val iconPackSource: ExtraMarker,
    private val analyticsLogger: IconPackManager,
    private val iconOptions: RequestState,
    private val themeProvider: AppStore
) : Resettable, Callback2, Callback, TimeProvider {

    private var cachedIconHelper: IconFactory? = null
    var iconRenderer: AnyconsIconProvider

    init {
        // The renderer must exist before the provider registers itself, since those registrations
        // can call back into it.
        iconRenderer = createIconRenderer()
        (appContainer as MemoryManagementInstaller).memoryManager.register(this)
        (iconSettings as IconSizeManager).listeners.register(this)
    }

    suspend fun loadIcon(
        context: Context,
        entry: AppEntry,
        fallback: IconTarget,
        shapeOverride: Boolean
    ): Any {
        // Category items are rejected with IllegalArgumentException before any lookup.
        require(entry !is CategoryItem) { "AppItemInfo are not supported" }

        var drawable: Drawable? = null
        val iconPack = (analyticsLogger as IconPackManager).getCurrentIconPack()
        val iconSize = (iconSettings as IconSizeManager).getMaxIconSize()

        if (iconPack != null) {
            drawable = iconPack.loadIcon(context, entry, fallback, iconSize, shapeOverride)
        }

        // The Anycons glyph is tried only when the pack gave nothing and the entry is an
        // IconResolver with a nonzero sourceType.
        if (drawable == null
            && entry is IconResolver
            && entry.sourceType != 0
        ) {
            val iconConfig = ValuesFunction(1, 1, null)
            val keyValue = ShortcutLabels.keyOf(entry)
            drawable = iconRenderer.renderIcon(
                entry.sourceType,
                iconConfig,
                iconSize,
                keyValue
            ) as Drawable?
        }

        // Pack and glyph icons are wrapped with reshaping off. Fallback drawables follow the
        // user's reshapeNonAdaptiveIcons setting.
        return if (drawable != null) {
            (getOrCreateHelper() as IconFactory).wrapIcon(drawable, entry.userInfo.user, false)
        } else {
            drawable = fallback.loadDrawable()
            if (drawable != null) {
                (getOrCreateHelper() as IconFactory).wrapIcon(
                    drawable,
                    entry.userInfo.user,
                    (iconOptions as AdaptiveIconShapeManager).reshapeNonAdaptiveIcons
                )
            } else {
                // With no drawable at all, the result is a DotIcon in the resolved theme color,
                // not a wrapped drawable, so the return type is Any.
                val fallbackColor = ThemeAttrs.resolveAttr(
                    context, R.attr.primaryColorThinAgainstWhite, null, 6
                )
                DotIcon(fallbackColor)
            }
        }
    }

    override fun reset() {
        cachedIconHelper = null
    }

    fun createIconRenderer(): AnyconsIconProvider {
        // Tablets get a bold outline style with no fill. Other devices get a bold, vivid material
        // style.
        val style: DotsState = if (DeviceVendor.isTablet()) {
            FillSettings(
                `AnyconsConfig$Outline$FillType`.NO_FILL,
                `AnyconsConfig$Outline$Thickness`.BOLD
            )
        } else {
            MaterialSettings(
                `AnyconsConfig$Material$Shade`.VIVID,
                `AnyconsConfig$Material$Thickness`.BOLD
            )
        }
        val setting = DialogHelpers.readThemeSetting(themeProvider)
        val config = (themeProvider as WallpaperThemeManager).getThemePalette().primary
        return AnyconsIconProvider(style, setting, config)
    }

    /**
     * The factory is built lazily and reused until reset or onComplete clears it, so the
     * next call rebuilds it at the current maximum icon size.
     */
    fun getOrCreateHelper(): IconFactory {
        val cached = cachedIconHelper
        if (cached != null) return cached

        val size = (iconSettings as IconSizeManager).getMaxIconSize()
        // A zero size throws IllegalArgumentException, and nothing is cached, so the next call
        // tries again.
        require(size != 0)

        val helper = IconFactory(context, iconPackSource, analyticsLogger, size)
        cachedIconHelper = helper
        return helper
    }

    override fun onComplete() {
        cachedIconHelper = null
    }
}
