package app.launcher

import dralalio.launcher.theming.WallpaperThemeManager

/**
 * What [resolveMaskable] renders an icon with: the theme [settings] (its themed context and
 * palette), the source of the current legacy-mask tag and the source of the icon factory the
 * rendered icon is badged with. Both sources are read on each render.
 */
interface IconRenderEnv {
    val settings: WallpaperThemeManager
    val tagSource: TagSource
    val badgeSource: BadgeSource

    /** Gives the legacy-mask tag icons are rendered with now. */
    fun interface TagSource {
        fun currentTag(): Int
    }

    /** Gives the icon factory rendered icons are badged with now. */
    fun interface BadgeSource {
        fun currentBadge(): IconFactory
    }
}
