/*
 * Collects text attributes, where each one may be unset. Unset is marked by -1 for ints, null for
 * objects, Float.MAX_VALUE for textSize, or a false flag for italic and fontWeight. mergeFrom
 * copies into this style only the attributes it has not set, so values already set here always
 * win. Merging several styles in turn therefore gives priority to the first one merged, which
 * means merging goes from most to least specific.
 */
package app.launcher;

import android.text.Layout;

public final class TextStyle {
    public int fontWeight;
    public String language;
    public float letterSpacing;
    public Layout.Alignment textAlign;
    public TextMarkOptions textDecoration;
    public String fontName;
    public Layout.Alignment paragraphAlign;
    public String fontVariant;
    public int italic;
    public boolean italicSet;
    public String fontFamily;
    public boolean fontWeightSet;
    public int fontStyle;
    public int underlineState;
    public int strikeState;
    public int baseline;
    public int spacingUnit;
    public int indent;
    public int maxLines;
    public int breakStrategy;
    public float textSize;

    /**
     * Sets the int attributes and textSize to their unset markers. italic and fontWeight are left
     * at 0 with false flags, because 0 is a real value for them.
     */
    public TextStyle() {
        this.fontStyle = -1;
        this.underlineState = -1;
        this.strikeState = -1;
        this.baseline = -1;
        this.spacingUnit = -1;
        this.indent = -1;
        this.maxLines = -1;
        this.breakStrategy = -1;
        this.textSize = Float.MAX_VALUE;
    }

    // Fills every attribute still unset here from the given style.
    public final void mergeFrom(TextStyle other) {
        // A null style leaves this one unchanged.
        if (other != null) {
            // The value and the flag are copied together, and only when the other style has
            // actually set italic.
            if (!this.italicSet && other.italicSet) {
                this.italic = other.italic;
                this.italicSet = true;
            }
            // The other style's value is copied even when it is -1 too, which leaves the attribute
            // unset. For example, baseline -1 here and 2 there gives 2, while baseline 0 here
            // stays 0.
            if (this.strikeState == -1) {
                this.strikeState = other.strikeState;
            }
            if (this.baseline == -1) {
                this.baseline = other.baseline;
            }
            if (this.fontFamily == null) {
                String fontFamily = other.fontFamily;
                if (fontFamily != null) {
                    this.fontFamily = fontFamily;
                }
            }
            if (this.fontStyle == -1) {
                this.fontStyle = other.fontStyle;
            }
            if (this.underlineState == -1) {
                this.underlineState = other.underlineState;
            }
            if (this.maxLines == -1) {
                this.maxLines = other.maxLines;
            }
            if (this.textAlign == null) {
                Layout.Alignment textAlign = other.textAlign;
                if (textAlign != null) {
                    this.textAlign = textAlign;
                }
            }
            if (this.paragraphAlign == null) {
                Layout.Alignment paragraphAlign = other.paragraphAlign;
                if (paragraphAlign != null) {
                    this.paragraphAlign = paragraphAlign;
                }
            }
            if (this.breakStrategy == -1) {
                this.breakStrategy = other.breakStrategy;
            }
            // letterSpacing has no unset marker of its own and follows spacingUnit. It is taken
            // from the other style only when spacingUnit is unset here, so a style that sets
            // spacingUnit keeps its own letterSpacing.
            if (this.spacingUnit == -1) {
                this.spacingUnit = other.spacingUnit;
                this.letterSpacing = other.letterSpacing;
            }
            if (this.textDecoration == null) {
                this.textDecoration = other.textDecoration;
            }
            // Float.MAX_VALUE is the unset marker, so a size set on purpose to that value would be
            // overwritten.
            if (this.textSize == Float.MAX_VALUE) {
                this.textSize = other.textSize;
            }
            if (this.fontVariant == null) {
                this.fontVariant = other.fontVariant;
            }
            if (this.language == null) {
                this.language = other.language;
            }
            if (!this.fontWeightSet && other.fontWeightSet) {
                this.fontWeight = other.fontWeight;
                this.fontWeightSet = true;
            }
            // fontName is not among the merged attributes, and a merge leaves it as it is.
            if (this.indent == -1) {
                int indent = other.indent;
                if (indent != -1) {
                    this.indent = indent;
                }
            }
        }
    }
}
