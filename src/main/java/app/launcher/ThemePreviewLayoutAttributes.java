/*
 * Immutable value holding six preview layout values. equals compares every field, using
 * Float.compare for the floats, so NaN equals NaN while 0.0 and -0.0 differ. hashCode folds every
 * field into one hash, and toString lists them all by name.
 */
package app.launcher;

public final class ThemePreviewLayoutAttributes {
    public final float cornerRadius;
    public final int height;
    public final int horizontalMargin;
    public final float scale;
    public final float translationY;
    public final int width;

    /**
     * Parameter order differs from field order: the three floats come first, then width, height
     * and horizontalMargin, so positional callers must follow this order.
     */
    public ThemePreviewLayoutAttributes(float scale, float translationY, float cornerRadius, int width, int height, int horizontalMargin) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.translationY = translationY;
        this.cornerRadius = cornerRadius;
        this.horizontalMargin = horizontalMargin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemePreviewLayoutAttributes)) {
            return false;
        }
        ThemePreviewLayoutAttributes that = (ThemePreviewLayoutAttributes) other;
        // The ints are checked first, and the first mismatching field ends the comparison.
        if (this.width != that.width || this.height != that.height || Float.compare(this.scale, that.scale) != 0 || Float.compare(this.translationY, that.translationY) != 0 || Float.compare(this.cornerRadius, that.cornerRadius) != 0 || this.horizontalMargin != that.horizontalMargin) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from (width * 31 + height) * 31, passes scale, translationY and cornerRadius in
        // turn through BitmapUtils.hashFloat with multiplier 31, and adds horizontalMargin last.
        return this.horizontalMargin + BitmapUtils.hashFloat(this.cornerRadius, BitmapUtils.hashFloat(this.translationY, BitmapUtils.hashFloat(this.scale, ((this.width * 31) + this.height) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Analytics.joinWithNumbers builds the prefix up to ", scale=" from width and height, and
        // the remaining fields are appended after it.
        StringBuilder sb = Analytics.joinWithNumbers(this.width, this.height, "ThemePreviewLayoutAttributes(width=", ", height=", ", scale=");
        sb.append(this.scale);
        sb.append(", translationY=");
        sb.append(this.translationY);
        sb.append(", cornerRadius=");
        sb.append(this.cornerRadius);
        sb.append(", horizontalMargin=");
        sb.append(this.horizontalMargin);
        sb.append(')');
        return sb.toString();
    }
}
