package app.launcher;

/** The sRGB transfer function Oklch.toArgb applies to its linear channels. */
public final class LinearRgbCompanion {

    /** Linear 0..1 to gamma-encoded 0..1 (the sRGB curve). */
    public static double encodeGamma(LinearRgbCompanion companion, double linear) {
        return linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
    }
}
