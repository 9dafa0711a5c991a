/*
 * Holds settings for a sparkle noise animation: six values set per instance, a blend mode fixed to
 * SRC_OVER, and constants that appear only as literals in hashCode, equals and toString. Those
 * three methods follow one field order, the one toString prints, so a constant's position shows
 * which setting it stands for. Only color, the two background colors, width, height, pixelDensity
 * and blendMode can differ between instances.
 */
package app.launcher;

import android.graphics.BlendMode;

public final class SparkleNoiseAnimationConfig {
    public static final EmptyHolder6 Companion;
    public static final BlendMode defaultBlendMode;
    public final int color;
    public final int backgroundColor;
    public final int backgroundColor2;
    public final float width;
    public final float height;
    public final float pixelDensity;
    public final BlendMode blendMode;

    /**
     * Arguments come in a different order than toString prints the fields: sizes and density
     * first, then the three colors.
     */
    public SparkleNoiseAnimationConfig(float width, float height, float pixelDensity, int color, int backgroundColor, int backgroundColor2) {
        // No parameter sets the blend mode, so every instance gets defaultBlendMode.
        BlendMode blendMode = defaultBlendMode;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.backgroundColor2 = backgroundColor2;
        this.width = width;
        this.height = height;
        this.pixelDensity = pixelDensity;
        this.blendMode = blendMode;
    }

    @Override
    public final int hashCode()  {
        // Folds in the constants 0.4, 1.0, -0.15, 0.05 and 0.1, then the three colors, then 100 in
        // the opacity position, multiplying by 31 at each step.
        int hash = ((((HashCodes.mixFloat(0.1F,
                HashCodes.mixFloat(0.05F,
                HashCodes.mixFloat(-0.15F,
                HashCodes.mixFloat(1.0F, Float.floatToIntBits(0.4F) * 31, 31), 31),
                31), 31) + color) * 31 + backgroundColor) * 31 + backgroundColor2) * 31 + 100)
                * 31;
        int withWidth = HashCodes.mixFloat(width, hash, 31);
        // Height goes in, then the fixed maxDuration 30000 and the two 750 ease durations, keeping
        // their places in the field order.
        int withDurations = HashCodes.mixFloat(750.0F,
                HashCodes.mixFloat(750.0F,
                HashCodes.mixFloat(30000.0F,
                HashCodes.mixFloat(height, withWidth, 31), 31), 31), 31);
        int withDensity = HashCodes.mixFloat(pixelDensity, withDurations, 31);
        // onAnimationEnd is always null, so it only adds another factor of 31
        int withBlendMode = HashCodes.mixFloat(1.0F,
                (blendMode.hashCode() + withDensity) * 961, 31);
        // floatToIntBits(0.0F) is 0, so the brightness setting adds nothing to the sum.
        return Float.floatToIntBits(0.0F) + withBlendMode;
    }

    @Override
    public final boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof SparkleNoiseAnimationConfig)) {
            return false;
        } else {
            SparkleNoiseAnimationConfig config = (SparkleNoiseAnimationConfig)other;
            // the fixed settings are compared with themselves and always match
            if (Float.compare(0.4F, 0.4F) != 0) {
                return false;
            } else if (Float.compare(1.0F, 1.0F) != 0) {
                return false;
            } else if (Float.compare(-0.15F, -0.15F) != 0) {
                return false;
            } else if (Float.compare(0.05F, 0.05F) != 0) {
                return false;
            } else if (Float.compare(0.1F, 0.1F) != 0) {
                return false;
            } else if (color != config.color) {
                return false;
            } else if (backgroundColor != config.backgroundColor) {
                return false;
            } else if (backgroundColor2 != config.backgroundColor2) {
                return false;
            } else if (Float.compare(width, config.width) != 0) {
                return false;
            } else if (Float.compare(height, config.height) != 0) {
                return false;
            } else if (Float.compare(30000.0F, 30000.0F) != 0) {
                return false;
            } else if (Float.compare(750.0F, 750.0F) != 0) {
                return false;
            } else if (Float.compare(750.0F, 750.0F) != 0) {
                return false;
            } else if (Float.compare(pixelDensity, config.pixelDensity) != 0) {
                return false;
            } else if (blendMode != config.blendMode) {
                return false;
            } else if (Float.compare(1.0F, 1.0F) != 0) {
                return false;
            } else {
                return Float.compare(0.0F, 0.0F) == 0;
            }
        }
    }

    @Override
    public final String toString()  {
        // The opening text and the first two colors come from Analytics.joinWithNumbers, and the
        // remaining fields are appended to the StringBuilder it returns; the fixed settings are
        // written as literals.
        StringBuilder object = Analytics.joinWithNumbers(color, backgroundColor,
                "SparkleNoiseAnimationConfig(gridCount=0.4, luminosityMultiplier=1.0, noiseMoveSpeedX=-0.15, noiseMoveSpeedY=0.05, noiseMoveSpeedZ=0.1, color=",
                ", backgroundColor=", ", backgroundColor2=")
        .append(backgroundColor2)
        .append(", opacity=100, width=")
        .append(width)
        .append(", height=")
        .append(height)
        .append(", maxDuration=30000.0, easeInDuration=750.0, easeOutDuration=750.0, pixelDensity=")
        .append(pixelDensity)
        .append(", blendMode=")
        .append(blendMode)
        .append(", onAnimationEnd=null, lumaMatteBlendFactor=1.0, lumaMatteOverallBrightness=0.0)");
        return object.toString();
    }

    static {
        Companion = new EmptyHolder6();
        defaultBlendMode = BlendMode.SRC_OVER;
    }
}
