/*
 * A FontSpec that pairs an Android Typeface with an integer font type and reports a fixed weight,
 * letter spacing and scale of 1.0. Equality, hashing and toString all use both fields, so two
 * instances are equal only when the font type and the typeface both match.
 */
package app.launcher;

import android.graphics.Typeface;

public final class BundledFont implements FontSpec {

    public final int fontType;
    public final Typeface typeface;


    @Override
    public final float getWeight() {
        return 1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundledFont)) {
            return false;
        }

        BundledFont other = (BundledFont) obj;
        if (this.fontType != other.fontType) {
            return false;
        }
        // The cheap int comparison runs first, and Typeface.equals is only reached when the font
        // types already agree.
        return this.typeface.equals(other.typeface);
    }

    @Override
    public final int hashCode() {
        // For example, fontType 2 adds 62 to the typeface's hash code.
        return this.typeface.hashCode() + (this.fontType * 31);
    }

    @Override
    public final float getLetterSpacing() {
        return 1.0f;
    }

    @Override
    public final Typeface getTypeface() {
        return this.typeface;
    }

    @Override
    public final float getScale() {
        return 1.0f;
    }

    @Override
    public final String toString() {
        // Builds text such as "Bundled(fontType=2, typeface=…)".
        StringBuilder sb = new StringBuilder("Bundled(");
        sb.append("fontType=");
        sb.append(this.fontType);
        sb.append(", ");
        sb.append("typeface=");
        sb.append(this.typeface);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The typeface comes first here, the reverse of the field order.
     */
    public BundledFont(Typeface typeface, int fontType) {
        this.fontType = fontType;
        this.typeface = typeface;
    }
}
