/*
 * Stores a colour as lightness, chroma and hue and converts it to a packed sRGB int. toArgb checks
 * the ranges, then bisects chroma through copy, keeping lightness and hue, until the colour maps
 * into gamut. The with methods clamp one component and return the same instance when nothing
 * changes.
 */
package app.launcher;

/**
 * A colour in the polar Oklab space.
 *
 * <p>{@link #toArgb()} expects lightness in [0, 1], chroma in [0, 0.37] and
 * hue in degrees [0, 360].
 */
public final class Oklch {
    public static final OklchCompanion Companion = new OklchCompanion();
    public final double lightness;
    public final double chroma;
    public final double hue;

    public Oklch(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /**
     * Returns a new colour built from the arguments; each set bit of {@code mask}
     * (1 = lightness, 2 = chroma, 4 = hue) takes that value from {@code source} instead.
     */
    public static Oklch copy(Oklch source, double lightness, double chroma, double hue, int mask) {
        double newLightness = (mask & 1) != 0 ? source.lightness : lightness;
        double newChroma = (mask & 2) != 0 ? source.chroma : chroma;
        double newHue = (mask & 4) != 0 ? source.hue : hue;
        return new Oklch(newLightness, newChroma, newHue);
    }

    /**
     * Converts to a packed opaque ARGB colour. If the colour lies outside the sRGB gamut,
     * the chroma is lowered by bisection until it fits.
     */
    public final int toArgb() {
        double lightness = this.lightness;
        // Each check is negated so that a NaN component, which fails every comparison, is rejected
        // too.
        if (!(0.0 <= lightness) || !(lightness <= 1.0)) {
            throw new IllegalArgumentException("lightness " + lightness + " not in range");
        }
        double high = this.chroma;
        if (!(0.0 <= high) || !(high <= 0.37)) {
            throw new IllegalArgumentException("chroma " + high + " not in range");
        }
        double hue = this.hue;
        if (!(0.0 <= hue) || !(hue <= 360.0)) {
            throw new IllegalArgumentException("hue " + hue + " not in range");
        }
        Oklch candidate = this;
        double low = 0.0;
        // Bisection keeps low in gamut and high out of gamut or at the requested chroma; the first
        // pass tests the colour unchanged, so an in-gamut colour returns at once because high
        // minus chroma is zero.
        while (true) {
            double chroma = candidate.chroma;
            double l = candidate.lightness;
            double h = candidate.hue;
            // Hue in degrees and chroma give the Oklab a and b axes, which the matrix below turns
            // into cube roots of the LMS responses.
            double a = Math.cos(Math.toRadians(h)) * chroma;
            double b = Math.sin(Math.toRadians(h)) * chroma;
            double lRoot = 0.2158037573 * b + (0.3963377774 * a + l);
            double mRoot = l - 0.1055613458 * a - 0.0638541728 * b;
            double sRoot = l - a * 0.0894841775 - b * 1.291485548;
            double lCube = lRoot * lRoot * lRoot;
            double mCube = mRoot * mRoot * mRoot;
            double sCube = sRoot * sRoot * sRoot;
            // Cubing and this second matrix give linear sRGB; any channel outside 0 to 1 means the
            // colour is out of gamut.
            double red = 0.2309699292 * sCube + (4.0767416621 * lCube - 3.3077115913 * mCube);
            double green = 2.6097574011 * mCube + -1.2684380046 * lCube - 0.3413193965 * sCube;
            double blue = sCube * 1.707614701 + (lCube * -0.0041960863 - mCube * 0.7034186147);
            Integer argb = null;
            LinearRgb rgb;
            if (red >= 0.0 && red <= 1.0 && green >= 0.0 && green <= 1.0 && blue >= 0.0 && blue <= 1.0) {
                rgb = new LinearRgb(red, green, blue);
            } else {
                rgb = null;
            }
            if (rgb != null) {
                LinearRgbCompanion companion = LinearRgb.Companion;
                double encodedRed = LinearRgbCompanion.encodeGamma(companion, rgb.red);
                double encodedGreen = LinearRgbCompanion.encodeGamma(companion, rgb.green);
                double encodedBlue = LinearRgbCompanion.encodeGamma(companion, rgb.blue);
                // Each gamma-encoded channel is scaled to 0..255, rounded and clamped, then packed
                // under a full alpha byte: red in bits 16 to 23, green in 8 to 15, blue in 0 to 7.
                argb = MathUtils.clamp(MathUtils.roundToInt(encodedRed * 255.0), 0, 255) << 16 | 0xff000000
                        | MathUtils.clamp(MathUtils.roundToInt(encodedGreen * 255.0), 0, 255) << 8
                        | MathUtils.clamp(MathUtils.roundToInt(encodedBlue * 255.0), 0, 255);
            }
            if (argb != null) {
                if (high - chroma < 0.0001) {
                    return argb;
                }
                low = chroma;
            } else {
                high = chroma;
            }
            // Mask 5 keeps lightness and hue and takes the midpoint chroma; for chroma 0.2 out of
            // gamut the next try is 0.1, then 0.15 if 0.1 fits.
            candidate = copy(this, 0.0, (high + low) / 2, 0.0, 5);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Oklch)) {
            return false;
        }
        Oklch other = (Oklch) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode below.
        if (Double.compare(lightness, other.lightness) != 0) {
            return false;
        }
        if (Double.compare(chroma, other.chroma) != 0) {
            return false;
        }
        return Double.compare(hue, other.hue) == 0;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(lightness) * 31 + Double.hashCode(chroma)) * 31 + Double.hashCode(hue);
    }

    @Override
    public final String toString() {
        // Lightness prints as a percentage with one decimal, chroma with three and hue in whole
        // degrees, using the default locale's number format.
        return String.format("Oklch(l\u2248%.1f%%, c\u2248%.3f, h\u2248%d\u00b0)",
                lightness * 100, chroma, MathUtils.roundToInt(hue));
    }

    /** True when the chroma is low enough to read as grey; darker colours allow a little more. */
    public final boolean isNearlyGray() {
        double lightness = this.lightness;
        double chroma = this.chroma;
        // For example, chroma 0.03 is grey at lightness 0.1 but not at 0.5.
        if (lightness < 0.15) {
            return chroma < 0.04;
        }
        return chroma < 0.028;
    }

    public final Oklch withLightnessIn(DoubleRange range) {
        double lightness = this.lightness;
        double coerced = ((Number) MathUtils.coerceIn(lightness, range)).doubleValue();
        if (coerced == lightness) {
            return this;
        }
        // Mask 6 keeps chroma and hue and takes the coerced lightness.
        return copy(this, coerced, 0.0, 0.0, 6);
    }

    public final Oklch withMaxChroma(double max) {
        // Chroma is limited to 0 through max; an unchanged value returns this, otherwise mask 5
        // copies in the coerced chroma.
        DoubleRange range = new DoubleRange(0.0, max);
        double chroma = this.chroma;
        double coerced = ((Number) MathUtils.coerceIn(chroma, range)).doubleValue();
        if (coerced == chroma) {
            return this;
        }
        return copy(this, 0.0, coerced, 0.0, 5);
    }
}
