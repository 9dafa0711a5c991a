/*
 * Custom View that paints a reveal shape with one Paint at (centerX, centerY). The
 * RippleShaderBuilder in shape supplies the state and size values that onDraw reads. Its density
 * is refreshed on window attachment and on every configuration change, so screen-density changes
 * reach it. A ValueAnimator from 0 to 1 is built in the constructor and exposed through
 * getAnimator.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

public final class RevealView extends View {
   public static final RevealCompanion Companion = new RevealCompanion();
   /**
    * Created in the constructor with the range 0 to 1; this class only returns it.
    */
   public final ValueAnimator animator;
   public float centerX;
   public float centerY;
   public final Paint paint = new Paint();
   public RippleShaderBuilder shape;

   public RevealView(Context context) {
      super(context, (AttributeSet)null, 0);
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      this.animator = animator;
   }

   public final ValueAnimator getAnimator() {
      return this.animator;
   }

   @Override
   public final void onAttachedToWindow() {
      RippleShaderBuilder shape = this.shape;
      RippleShaderBuilder current = shape;
      if (shape == null) {
         current = null;
      }

      // The density is pushed into shape before the superclass handles attachment, so the builder
      // has current display metrics before any drawing.
      current.setDensity(this.getResources().getDisplayMetrics().density);
      super.onAttachedToWindow();
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      RippleShaderBuilder shape = this.shape;
      RippleShaderBuilder current = shape;
      if (shape == null) {
         current = null;
      }

      current.setDensity(this.getResources().getDisplayMetrics().density);
      super.onConfigurationChanged(configuration);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // Software-rendered canvases get no drawing at all.
      if (!canvas.isHardwareAccelerated()) {
         return;
      }

      RippleShaderBuilder shape = this.shape;
      RippleShaderBuilder current = shape;
      if (shape == null) {
         current = null;
      }

      // The state, mapped through Messages.decrementChecked, picks the figure: 1 fills the whole
      // canvas, 2 draws a rectangle, and 0 draws a circle of size.radius. Any other result throws.
      switch (Messages.decrementChecked(current.state)) {
         case 1:
            canvas.drawPaint(this.paint);
            return;
         case 2:
            shape = this.shape;
            current = shape;
            if (shape == null) {
               current = null;
            }

            // The half extents are double the stored values. For example, radius 10, height 5 and
            // centre (50, 50) give the rectangle from (30, 40) to (70, 60).
            float halfWidth = current.size.radius * 2;
            shape = this.shape;
            current = shape;
            if (shape == null) {
               current = null;
            }

            float halfHeight = current.size.height * 2;
            float x = this.centerX;
            float y = this.centerY;
            canvas.drawRect(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight, this.paint);
            return;
         case 0:
            shape = this.shape;
            current = shape;
            if (shape == null) {
               current = null;
            }

            float radius = current.size.radius;
            canvas.drawCircle(this.centerX, this.centerY, radius, this.paint);
            return;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
