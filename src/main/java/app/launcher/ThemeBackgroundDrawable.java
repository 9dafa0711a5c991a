/*
 * Draws a background by filling its bounds with a bitmap shader. The shader scales the resource
 * image to the bounds' height and tiles it sideways. A new shader is built on each bounds change
 * with a positive height, and it is installed on the shared paint used for drawing.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

public final class ThemeBackgroundDrawable extends Drawable {
   public BitmapShader shader;
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of the drawn rectangle.
    */
   public final Paint paint = new Paint(1);
   public final Bitmap bitmap;

   public ThemeBackgroundDrawable(ThemesActivity activity) {
      this.bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.themes_activity_background);
   }

   @Override
   public final void draw(Canvas canvas) {
      // Until a positive-height bounds change has built a shader, draw paints nothing.
      if(this.shader == null) {
      } else {
         canvas.drawRect(this.getBounds(), this.paint);
      }
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, so callers do not treat this background as opaque.
      return -3;
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      int height = bounds.height();
      // A zero or negative height keeps the previous shader and avoids a zero scale.
      if(height > 0) {
         Bitmap source = this.bitmap;
         // For example, bounds 1200 px tall over a 600 px bitmap give a scale of 2.0. Applying it
         // to both axes keeps the aspect ratio.
         float scale = (float)height / (float)source.getHeight();
         Matrix matrix = new Matrix();
         matrix.setScale(scale, scale);
         // Repeat horizontally, clamp vertically; scaled so the bitmap fills the height
         BitmapShader newShader = new BitmapShader(source, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
         newShader.setLocalMatrix(matrix);
         this.shader = newShader;
         this.paint.setShader(newShader);
      }
   }

   @Override
   public final void setAlpha(int alpha) {
      // Alpha and the color filter take effect through the shared paint, and invalidateSelf asks
      // for a redraw that shows the change.
      this.paint.setAlpha(alpha);
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
      this.invalidateSelf();
   }
}
