package app.launcher;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;

/**
 * A wallpaper image's main colours (ARGB, most prominent first) and colour hints (1 dark text, 2
 * dark theme), as the system's WallpaperColors extracts them from a bitmap.
 */
public final class PaletteExtractor {
    /** WallpaperColors' largest extraction area, 112 by 112 pixels. */
    public static final int MAX_AREA = 112 * 112;

    public final ArrayList colors;
    public final int tone;

    public PaletteExtractor(ArrayList colors, int tone) {
        this.colors = colors;
        this.tone = tone;
    }

    /** The colours of bitmap; WallpaperColors reads bitmaps from Android 8.1 on. */
    public static PaletteExtractor extract(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            throw new UnsupportedOperationException("WallpaperColors.fromBitmap needs Android 8.1");
        }
        WallpaperColors wallpaperColors = WallpaperColors.fromBitmap(bitmap);
        ArrayList colors = new ArrayList();
        for (Color color : wallpaperColors.getMainColors()) {
            colors.add(color.toArgb());
        }
        int hints = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? wallpaperColors.getColorHints() : 0;
        return new PaletteExtractor(colors, hints);
    }

    /** The size a drawable is rendered at for extraction: its own, scaled down to MAX_AREA. */
    public static Size scaledSize(int width, int height) {
        int area = width * height;
        double scale = 1.0;
        if (area > MAX_AREA) {
            scale = Math.sqrt(MAX_AREA / (double) area);
        }
        int newWidth = (int) (width * scale);
        int newHeight = (int) (height * scale);
        if (newWidth == 0) {
            newWidth = 1;
        }
        if (newHeight == 0) {
            newHeight = 1;
        }
        return new Size(newWidth, newHeight);
    }
}
