/*
 * A Drawable that scales its current bitmap to fill its bounds. Alpha and color filter are applied
 * through one shared Paint. updateBitmap swaps the bitmap and schedules a redraw.
 */
package app.launcher;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CachedBitmapDrawable extends Drawable {
  public static final BitmapDrawableCompanion Companion = new BitmapDrawableCompanion();
  public Bitmap bitmap;
  /**
   * Flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), so scaled bitmaps are
   * smoothed.
   */
  public final Paint paint = new Paint(3);

  /** What the drawable was loaded for (BadgedIconLoader tags a shortcut's icon with its card's key). */
  public Object tag;

  @Override
  public void draw(Canvas canvas) {
    Bitmap current = this.bitmap;
    // With no bitmap yet, nothing is drawn.
    if (current != null) {
      Paint currentPaint = this.paint;
      Rect bounds = this.getBounds();
      canvas.drawBitmap(current, null, bounds, currentPaint);
    }
  }

  @Override
  public final int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT, because bitmap pixels may be partly transparent.
    return -3;
  }

  @Override
  public void setAlpha(int alpha) {
    this.paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
  }

  /**
   * Stores the bitmap and invalidates, so draw picks it up next frame. It returns Unit directly
   * without suspending.
   */
  public Object updateBitmap(Bitmap bitmap, Object resourceUri, boolean isPlaceholder, boolean isEndOfBatch, Continuation2 continuation) {
    this.bitmap = bitmap;
    this.invalidateSelf();
    return Unit.INSTANCE;
  }
}
