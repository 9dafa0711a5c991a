package app.launcher;

/**
 * A colour in Lab coordinates (lightness, a, b), the Cartesian form PolarUtils.toPolar turns
 * into Oklch.
 */
public final class Lab {
    public final double lightness;
    public final double a;
    public final double b;

    public Lab(double lightness, double a, double b) {
        this.lightness = lightness;
        this.a = a;
        this.b = b;
    }
}
