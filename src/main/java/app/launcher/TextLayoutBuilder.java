/*
 * Mutable builder that gathers text, alignment, image and sizing settings; callers assign the
 * public fields and build copies every field into a new MediaSource.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.text.Layout;

public final class TextLayoutBuilder {
   public CharSequence text;
   public Layout.Alignment alignment;
   public Layout.Alignment lineAlignment;
   public Bitmap image;
   public float maxWidth;
   public int maxLines;
   public int endIndex;
   public float lineSpacing;
   public int shadowColor;
   public int highlightColor;
   public float textSize;
   public float indent;
   public final float radius;
   public final boolean cornered;
   public final int backgroundColor;
   public int gravity;
   /**
    * Not set by the constructor, so it starts at 0 rather than at a sentinel like the other
    * numeric fields.
    */
   public float spacing;

   public TextLayoutBuilder() {
      this.text = null;
      this.image = null;
      this.alignment = null;
      this.lineAlignment = null;
      // Values start at extremes such as -Float.MAX_VALUE and Integer.MIN_VALUE rather than zero,
      // so any real value, 0 included, differs from the start value.
      this.maxWidth = -Float.MAX_VALUE;
      this.maxLines = Integer.MIN_VALUE;
      this.endIndex = Integer.MIN_VALUE;
      this.lineSpacing = -Float.MAX_VALUE;
      this.shadowColor = Integer.MIN_VALUE;
      this.highlightColor = Integer.MIN_VALUE;
      this.textSize = -Float.MAX_VALUE;
      this.indent = -Float.MAX_VALUE;
      // radius, cornered and backgroundColor are final, so every built MediaSource gets these
      // start values; -16777216 is 0xFF000000, opaque black as an ARGB int.
      this.radius = -Float.MAX_VALUE;
      this.cornered = false;
      this.backgroundColor = -16777216;
      this.gravity = Integer.MIN_VALUE;
   }

   public final MediaSource build() {
      CharSequence text = this.text;
      Layout.Alignment alignment = this.alignment;
      Layout.Alignment lineAlignment = this.lineAlignment;
      Bitmap image = this.image;
      float maxWidth = this.maxWidth;
      int maxLines = this.maxLines;
      int endIndex = this.endIndex;
      float lineSpacing = this.lineSpacing;
      int shadowColor = this.shadowColor;
      int highlightColor = this.highlightColor;
      float textSize = this.textSize;
      float indent = this.indent;
      int gravity = this.gravity;
      float spacing = this.spacing;
      float radius = this.radius;
      boolean cornered = this.cornered;
      int backgroundColor = this.backgroundColor;
      // Arguments follow MediaSource's parameter order, not the field order: radius comes after
      // indent, and gravity and spacing after backgroundColor.
      return new MediaSource(text, alignment, lineAlignment, image, maxWidth, maxLines, endIndex, lineSpacing, shadowColor, highlightColor, textSize, indent, radius, cornered, backgroundColor, gravity, spacing, 0);
   }
}
