package app.launcher;

import androidx.core.graphics.ColorUtils;

/**
 * Adjusts a colour until it keeps a minimum contrast ratio with another one, changing only its
 * lightness (in the LAB space), as notification accents and shortcut foregrounds need against
 * their backgrounds.
 */
public final class ContrastColors {

    private ContrastColors() {
    }

    /**
     * Returns {@code color} when it already contrasts with {@code other} by at least
     * {@code minRatio}; otherwise the colour of the same hue closest to it that does. Side 1 adjusts
     * {@code color} as the foreground drawn on {@code other}; any other side treats {@code other}
     * as the foreground. With {@code otherIsLighter} the colour is darkened, else lightened.
     */
    public static int ensureContrast(int color, int other, int side, boolean otherIsLighter, double minRatio) {
        boolean colorIsForeground = side == 1;
        if (contrast(color, other, colorIsForeground) >= minRatio) {
            return color;
        }
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color, lab);
        double a = lab[1];
        double b = lab[2];
        // Binary search on lightness between the colour's own and black (or white).
        double near = lab[0];
        double far = otherIsLighter ? 0.0 : 100.0;
        for (int i = 0; i < 15 && Math.abs(far - near) > 0.00001; i++) {
            double middle = (near + far) / 2;
            if (contrast(ColorUtils.LABToColor(middle, a, b), other, colorIsForeground) >= minRatio) {
                far = middle;
            } else {
                near = middle;
            }
        }
        return ColorUtils.LABToColor(far, a, b);
    }

    private static double contrast(int color, int other, boolean colorIsForeground) {
        // The background must be opaque for the ratio; the foreground may be translucent.
        return colorIsForeground
                ? ColorUtils.calculateContrast(color, other | 0xFF000000)
                : ColorUtils.calculateContrast(other, color | 0xFF000000);
    }
}
