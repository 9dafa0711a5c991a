package app.launcher;

/**
 * A packed sRGB colour in Oklch, the inverse of Oklch.toArgb (Björn Ottosson's Oklab matrices);
 * alpha is ignored.
 */
public final class ColorConversions {

    private ColorConversions() {
    }

    /** Lightness 0..1, chroma, and hue in degrees 0..360 (0 for a grey). */
    public static Oklch toOklch(int argb) {
        double red = decodeGamma(((argb >> 16) & 0xff) / 255.0);
        double green = decodeGamma(((argb >> 8) & 0xff) / 255.0);
        double blue = decodeGamma((argb & 0xff) / 255.0);
        double l = Math.cbrt(0.4122214708 * red + 0.5363325363 * green + 0.0514459929 * blue);
        double m = Math.cbrt(0.2119034982 * red + 0.6806995451 * green + 0.1073969566 * blue);
        double s = Math.cbrt(0.0883024619 * red + 0.2817188376 * green + 0.6299787005 * blue);
        double lightness = 0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s;
        double a = 1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s;
        double b = 0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s;
        double hue = Math.toDegrees(Math.atan2(b, a));
        if (hue < 0) {
            hue += 360.0;
        }
        return new Oklch(Math.min(Math.max(lightness, 0.0), 1.0), Math.sqrt(a * a + b * b), hue);
    }

    /** The sRGB transfer function undone: encoded 0..1 to linear 0..1. */
    private static double decodeGamma(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
