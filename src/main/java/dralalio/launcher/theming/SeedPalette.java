package dralalio.launcher.theming;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * The colours ColorPalette derives from a seed colour that is used as primary as it is: the
 * colour for text and icons drawn on it (white or black, whichever contrasts more).
 */
public final class SeedPalette {
    public final int seed;

    public SeedPalette(int seed) {
        this.seed = seed;
    }

    public int onPrimary() {
        int background = seed | 0xFF000000;
        double onWhite = ColorUtils.calculateContrast(Color.WHITE, background);
        double onBlack = ColorUtils.calculateContrast(Color.BLACK, background);
        return onWhite >= onBlack ? Color.WHITE : Color.BLACK;
    }
}
