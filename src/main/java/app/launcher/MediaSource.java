package app.launcher;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue: either text or an image, with its placement, size and window style. Fields
 * hold the values TextLayoutBuilder.build() passes, unset ones at their extreme negative default.
 */
public final class MediaSource {
    public final CharSequence text;
    public final Layout.Alignment alignment;
    public final Layout.Alignment lineAlignment;
    public final Bitmap image;
    public final float maxWidth;
    public final int maxLines;
    public final int endIndex;
    public final float lineSpacing;
    public final int shadowColor;
    public final int highlightColor;
    public final float textSize;
    public final float indent;
    public final float radius;
    public final boolean cornered;
    public final int backgroundColor;
    public final int gravity;
    public final float spacing;
    public final int zIndex;

    public MediaSource(CharSequence text, Layout.Alignment alignment, Layout.Alignment lineAlignment, Bitmap image, float maxWidth, int maxLines, int endIndex, float lineSpacing, int shadowColor, int highlightColor, float textSize, float indent, float radius, boolean cornered, int backgroundColor, int gravity, float spacing, int zIndex) {
        // A cue is text or an image, never both and never neither.
        if (text == null) {
            if (image == null) {
                throw new NullPointerException();
            }
        } else if (image != null) {
            throw new IllegalArgumentException();
        }
        this.text = text;
        this.alignment = alignment;
        this.lineAlignment = lineAlignment;
        this.image = image;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        this.endIndex = endIndex;
        this.lineSpacing = lineSpacing;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.textSize = textSize;
        this.indent = indent;
        this.radius = radius;
        this.cornered = cornered;
        this.backgroundColor = backgroundColor;
        this.gravity = gravity;
        this.spacing = spacing;
        this.zIndex = zIndex;
    }
}
