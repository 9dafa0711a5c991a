/*
 * Builds a DotIcon from the context's onWallpaperColor theme attribute, resolved through
 * CalendarDateUtils.resolveAttr.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class WallpaperColorFactory {
    public static DotIcon createWallpaperColors(Context context) {
        return new DotIcon(CalendarDateUtils.resolveAttr(context, R.attr.onWallpaperColor, null, 6));
    }
}
