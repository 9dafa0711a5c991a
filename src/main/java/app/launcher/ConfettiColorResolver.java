package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * A palette of {@code count} colours spread evenly around the colour wheel from the theme's
 * accent colour; slot i gives that colour as foreground over a light tint of it as background.
 */
public final class ConfettiColorResolver {
    public final int count;

    public ConfettiColorResolver(int count) {
        this.count = Math.max(1, count);
    }

    public final ThemeColorPair resolve(Context context, int index) {
        int accent = ThemeAttrs.resolveColor(context, android.R.attr.colorAccent);
        float[] hsv = new float[3];
        Color.colorToHSV(accent, hsv);
        hsv[0] = (hsv[0] + 360f * Math.floorMod(index, count) / count) % 360f;
        int color = Color.HSVToColor(hsv);
        return new ThemeColorPair(ColorUtils.setAlphaComponent(color, 0x33), color);
    }
}
