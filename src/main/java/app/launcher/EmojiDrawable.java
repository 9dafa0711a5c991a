/*
 * Draws a short text, such as an emoji, centered over the shape that PathDrawable paints. The
 * constructor sets up the text Paint and the drawn string. onBoundsChange sizes the text to fit
 * the new bounds and stores the start x and baseline that draw uses, so draw depends on a bounds
 * change having run first. setTint recolors only the text paint.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class EmojiDrawable extends PathDrawable {
    public static final TextAvatarCompanion Companion = new TextAvatarCompanion();
    public final String displayText;
    public float startX;
    public float baselineY;
    public final String text;
    public final boolean shrinkMultiChar;
    public final float widthRatio;
    public final Paint paint2;

    /**
     * Bit 4 of {@code defaults} leaves the typeface unset; bit 8 skips appending the variation selector.
     */
    public EmojiDrawable(String text2, ThemeColorPair color, Typeface typeface, int defaults) {
        // This form uses a width ratio of 2/3 and never shrinks multi-character text.
        this(text2, color, (defaults & 4) != 0 ? null : typeface, (defaults & 8) == 0, 0.6666667f, false);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawText(this.displayText, this.startX, this.baselineY, this.paint2);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The target width is the bounds width times widthRatio; 90 px times 0.6666667 gives 60
        // px.
        float fontSize = ((float) bounds.width()) * this.widthRatio;
        float textSize = fontSize;
        // Text that is neither a single char nor one surrogate pair is drawn smaller
        if (this.text.length() != 1 && (this.text.length() != 2 || !Character.isSurrogatePair(this.text.charAt(0), this.text.charAt(1))) && this.shrinkMultiChar) {
            textSize = 0.66f * fontSize;
        }
        this.paint2.setTextSize(textSize);
        float textWidth = this.paint2.measureText(this.text);
        // Text wider than the target is scaled down in proportion: 80 px measured against 60 px
        // multiplies the size by 0.75. Narrower text keeps its size, and its own width is then
        // used for centering.
        if (textWidth > fontSize) {
            this.paint2.setTextSize((fontSize / textWidth) * this.paint2.getTextSize());
        } else {
            fontSize = textWidth;
        }
        Rect textBounds = new Rect();
        this.paint2.getTextBounds(this.text, 0, this.text.length(), textBounds);
        // Centers horizontally on centerX. The baseline is placed so the text's bounding box is
        // centered on centerY, offset by the box's bottom.
        this.startX = centerX - (fontSize / 2.0f);
        this.baselineY = ((((float) textBounds.height()) / 2.0f) + centerY) - ((float) textBounds.bottom);
    }

    @Override
    public final void setTint(int tint) {
        this.paint2.setColor(tint);
        invalidateSelf();
    }

    public EmojiDrawable(String text2, ThemeColorPair color, Typeface typeface, boolean addVariationSelector, float widthRatio2, boolean shrinkMultiChar2) {
        super(color.shape);
        this.text = text2;
        this.widthRatio = widthRatio2;
        this.shrinkMultiChar = shrinkMultiChar2;
        Paint textPaint = new Paint();
        textPaint.setColor(color.color);
        textPaint.setAntiAlias(true);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        this.paint2 = textPaint;
        // U+FE0F is added only to the drawn string; sizing and measuring use the bare text.
        this.displayText = addVariationSelector ? Messages.concat(text2, "\ufe0f") : text2;
        // Empty text is rejected only after the fields are set, so the constructor throws before
        // the object can be used.
        if (!(text2.length() > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
