package app.launcher;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * How one text cue is placed and laid out, as TextLayoutFactory.build fills it in: alignment,
 * width and line limits, position and anchor, and the text (or image) shown.
 */
public final class TextLayoutSpec {
   public Layout.Alignment alignment;
   public float maxWidth;
   public int maxLines;
   public int endIndex;
   public float lineSpacing;
   public int shadowColor;
   public float indent;
   public int gravity;
   public CharSequence text;
   public Bitmap image;
}
