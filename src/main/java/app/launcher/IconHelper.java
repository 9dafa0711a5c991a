package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * ArrowIcons.Companion.tint with its defaults: full strength and the theme's shadow colour on the
 * wallpaper (as SwipeCardViewHolder passes them). ScrollbarDrawer calls it decorate,
 * WallpaperTintedIconItem createIcon.
 */
public final class IconHelper {
    private IconHelper() {
    }

    public static ArrowIcons decorate(ArrowIcons.Companion companion, Drawable drawable, Context context) {
        return companion.tint(drawable, context, 1.0f, ThemeAttrs.resolveColor$default(context, R.attr.shadowColorOnWallpaper, null, 6));
    }

    public static ArrowIcons createIcon(ArrowIcons.Companion companion, Drawable drawable, Context context) {
        return decorate(companion, drawable, context);
    }
}
