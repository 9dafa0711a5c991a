/*
 * Builder whose build method turns the public fields into a TextLayoutSpec. Fields still at their
 * sentinel (the lowest float or Integer.MIN_VALUE) get defaults derived from textAlignment, and
 * then indent is clamped using lineSpacing and shadowColor.
 */
package app.launcher;

import android.text.Layout;

public final class TextLayoutFactory {

   public long start = 0L;
   public long end = 0L;
   public int textAlignment = 2;
   public float maxWidth = -3.4028235E38F;
   public int maxLines = 1;
   public int endIndex = 0;
   public float lineSpacing = -3.4028235E38F;
   public int shadowColor = Integer.MIN_VALUE;
   public float indent = 1.0F;
   public int gravity = Integer.MIN_VALUE;
   public CharSequence text;

   public TextLayoutFactory() {
   }

   public final TextLayoutSpec build() {
      float lineSpacing = this.lineSpacing;
      // -3.4028235E38F marks a value that was never set
      if (lineSpacing == -3.4028235E38F) {
         // Unset spacing defaults by alignment: 4 gives 0, 5 gives 1, and every other value gives
         // 0.5.
         int textAlign = this.textAlignment;
         if (textAlign == 4) {
            lineSpacing = 0.0F;
         } else if (textAlign == 5) {
            lineSpacing = 1.0F;
         } else {
            lineSpacing = 0.5F;
         }
      }
      int shadowColor = this.shadowColor;
      // Unset shadowColor defaults to 0 for alignments 1 and 4, to 2 for alignments 3 and 5, and
      // to 1 otherwise.
      if (shadowColor == Integer.MIN_VALUE) {
         int textAlign = this.textAlignment;
         if (textAlign == 1) {
            shadowColor = 0;
         } else if (textAlign == 3) {
            shadowColor = 2;
         } else if (textAlign == 4) {
            shadowColor = 0;
         } else if (textAlign == 5) {
            shadowColor = 2;
         } else {
            shadowColor = 1;
         }
      }
      float maxWidth;
      Layout.Alignment alignment;
      TextLayoutSpec spec = new TextLayoutSpec();
      int textAlign = this.textAlignment;
      if (textAlign == 1) {
         alignment = Layout.Alignment.ALIGN_NORMAL;
      } else if (textAlign == 2) {
         alignment = Layout.Alignment.ALIGN_CENTER;
      } else if (textAlign == 3) {
         alignment = Layout.Alignment.ALIGN_OPPOSITE;
      } else if (textAlign == 4) {
         alignment = Layout.Alignment.ALIGN_NORMAL;
      } else if (textAlign == 5) {
         alignment = Layout.Alignment.ALIGN_OPPOSITE;
      } else {
         // An unknown alignment is only logged, and the spec gets a null alignment rather than an
         // exception.
         Analytics.logValue("Unknown textAlignment: ", this.textAlignment);
         alignment = null;
      }
      spec.alignment = alignment;
      maxWidth = this.maxWidth;
      final int maxLines = this.maxLines;
      // When maxLines is 0, an unset or out-of-range maxWidth becomes 1.0 and a value in 0..1 is
      // kept. When maxLines is non-zero, maxWidth is passed through unchanged, even the sentinel.
      if (maxWidth == -3.4028235E38F || maxLines != 0 || (!(maxWidth < 0.0F) && !(maxWidth > 1.0F))) {
         if (maxWidth == -3.4028235E38F && maxLines == 0) {
            maxWidth = 1.0F;
         }
      } else {
         // out-of-range value for this mode falls back to 1.0
         maxWidth = 1.0F;
      }
      spec.maxWidth = maxWidth;
      spec.maxLines = maxLines;
      spec.endIndex = this.endIndex;
      spec.lineSpacing = lineSpacing;
      spec.shadowColor = shadowColor;
      float indent = this.indent;
      // With the defaults for alignment 2, spacing is 0.5 and shadowColor is 1, which gives
      // min(1.0, 0.5*2) = 1.0. Alignment 3 with spacing 0.25 gives min(1.0, 0.25) = 0.25.
      switch (shadowColor) {
         case 0:
            indent = Math.min(indent, 1.0F - lineSpacing);
            break;
         case 1:
            if (lineSpacing <= 0.5F) {
               indent = Math.min(indent, lineSpacing * 2.0F);
            } else {
               indent = Math.min(indent, (1.0F - lineSpacing) * 2.0F);
            }
            break;
         case 2:
            indent = Math.min(indent, lineSpacing);
            break;
         default:
            // Reached only if shadowColor was set explicitly to a value other than 0, 1 or 2.
            throw new IllegalStateException(String.valueOf(shadowColor));
      }
      spec.indent = indent;
      spec.gravity = this.gravity;
      // A null text leaves the spec's text and image as the spec was created with them.
      if (this.text != null) {
         spec.text = (CharSequence) this.text;
         spec.image = null;
      }
      return spec;
   }
}
