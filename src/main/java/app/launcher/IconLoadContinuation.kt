package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads an icon drawable for [src] at [iconSize], picking the palette mode from [context]. */
suspend fun PreviewBinding.loadAdaptive(src: DotsState, context: Context, iconSize: Int, density: Int): Drawable? {
    // Dark theme selects palette mode 2, light selects 1.
    val theme = ThemeAttrs.isDark(context)
    val config = ConfigUpdate(
        src,
        DialogHelpers.readThemeSetting(settings),
        (settings as dralalio.launcher.theming.WallpaperThemeManager).getThemePalette().primary,
        null,
        if (theme) 2 else 1,
        8
    )
    return loadDrawableAt(config, iconSize, CachedSizeCoroutine(density, context)::run)
}

/** Renders this resolver's icon at [iconSize] for [target] and passes it to [BitmapUtils.createProfileBadge]. */
suspend fun IconResolver2.resolveMaskable(env: IconRenderEnv, themeMode: Int, iconSize: Int, target: IconTarget): Drawable {
    // Unlike loadAdaptive, the caller supplies the theme mode instead of deriving it from the
    // context.
    val config = ConfigUpdate(
        settings,
        DialogHelpers.readThemeSetting(env.settings),
        env.settings.getThemePalette().primary,
        null,
        themeMode,
        8
    )
    // Tag and badge are read fresh on each call, so the result reflects the current state of env.
    val tag = env.tagSource.currentTag()
    val renderer = KeyValue(null, Pair(iconSize, settings))
    val adaptive = config.renderIcon(iconSize, target, tag, renderer) as Drawable
    // The rendered icon is passed with badge type 2 and the flag off.
    return BitmapUtils.createProfileBadge(env.badgeSource.currentBadge(), adaptive, null, false, 2)
}
