/*
 * Converts Lab to polar form: lightness, chroma and hue in degrees.
 */
package app.launcher;

public final class PolarUtils {

    public static Oklch toPolar(Lab lab) {
        double chroma = Math.hypot(lab.a, lab.b);
        // Zero chroma gets hue 0, since its angle is undefined.
        double hue = chroma == 0.0 ? 0.0
                : Math.atan2(lab.b, lab.a);

        double degrees = Math.toDegrees(hue);
        // atan2 yields -180 to 180 degrees; -90 becomes 270.
        if (degrees < 0.0) degrees += 360;

        return new Oklch(lab.lightness, chroma, degrees);
    }

}
