package app.launcher;

import androidx.core.graphics.ColorUtils;

/**
 * A letter icon's background made from its letter's colour (ShortcutIconFactory): the colour at
 * 0x33 alpha, as the confetti pairs make a background from a colour (ConfettiColorResolver).
 */
public final class SolidColor {
    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }

    public final int toColor() {
        return ColorUtils.setAlphaComponent(color, 0x33);
    }
}
