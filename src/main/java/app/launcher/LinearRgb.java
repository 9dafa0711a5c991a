package app.launcher;

/** A colour as linear-light sRGB channels, each 0..1 (the step between Oklab and packed ARGB). */
public final class LinearRgb {
    public static final LinearRgbCompanion Companion = new LinearRgbCompanion();

    public final double red;
    public final double green;
    public final double blue;

    public LinearRgb(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
