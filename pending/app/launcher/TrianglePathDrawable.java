/*
 * Fills the spec's width-by-height rectangle, mapped through the draw matrix, with a paint whose
 * color, alpha, shadow and color filter are set on each draw. setValueCallback installs overrides
 * for color and color filter, and draw reads them before falling back to the spec's color.
 * computeBounds reports the same rectangle mapped through the inherited bounds matrix.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.animation.LPaint;

public final class TrianglePathDrawable extends TransitionOwner {
    public final LPaint paint = new LPaint();
    public final RectF rect;
    public final TriangleSpec spec;
    /**
     * Four corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left;
     * mapPoints overwrites them in place on each draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public ConstantAnimatable colorAnimation;
    public ConstantAnimatable colorFilterAnimation;

    public TrianglePathDrawable(TransitionOwner2 simpleDynamicDrawableSpec, TriangleSpec simpleGradientSpec) {
        super(simpleDynamicDrawableSpec, simpleGradientSpec);
        this.rect = new RectF();
        this.spec = simpleGradientSpec;
        // The paint starts fully transparent; draw sets its real alpha before any painting.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(simpleGradientSpec.color);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ShadowSpec overriddenShadowSettings) {
        // A spec color with zero alpha skips drawing entirely, even when an animated color
        // override is set.
        if (Color.alpha(this.spec.color) != 0) {
            Integer color;
            if (this.colorAnimation == null) {
                color = null;
            } else {
                color = (Integer) this.colorAnimation.getValue();
            }
            if (color != null) {
                this.paint.setColor(color.intValue());
            } else {
                this.paint.setColor(this.spec.color);
            }
            LPaint colorTextPaint = this.paint;
            int opacity;
            // With no opacity animation, opacity counts as 100, which leaves only the spec alpha
            // and the parent alpha i.
            if (AnimationSettings.opacity == null) {
                opacity = 100;
            } else {
                opacity = ((Integer) AnimationSettings.opacity.getValue()).intValue();
            }
            // Multiplies spec alpha, opacity percent and parent alpha as fractions; spec alpha
            // 255, opacity 50 and i 128 give 1.0 × 0.5 × 0.502 × 255 = 64.
            int intValue = (int) (Color.alpha(this.spec.color) / 255.0f * opacity / 100.0f * (i / 255.0f) * 255.0f);
            colorTextPaint.setAlpha(intValue);
            if (overriddenShadowSettings != null) {
                if (Color.alpha(overriddenShadowSettings.color) > 0) {
                    // The radius is raised to at least Float.MIN_VALUE because
                    // Paint.setShadowLayer removes the shadow layer when the radius is 0.
                    colorTextPaint.setShadowLayer(Math.max(overriddenShadowSettings.radius, Float.MIN_VALUE), overriddenShadowSettings.dx, overriddenShadowSettings.dy, overriddenShadowSettings.color);
                } else {
                    colorTextPaint.clearShadowLayer();
                }
            } else {
                colorTextPaint.clearShadowLayer();
            }
            if (this.colorFilterAnimation != null) {
                colorTextPaint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
            }
            // When the combined alpha truncates to 0, nothing is drawn and the path is left
            // unchanged.
            if (intValue > 0) {
                Path path = this.path;
                float[] fArr = this.points;
                fArr[0] = 0.0f;
                fArr[1] = 0.0f;
                fArr[2] = this.spec.width;
                fArr[3] = 0.0f;
                fArr[4] = this.spec.width;
                fArr[5] = this.spec.height;
                fArr[6] = 0.0f;
                fArr[7] = this.spec.height;
                matrix.mapPoints(fArr);
                path.reset();
                path.moveTo(fArr[0], fArr[1]);
                path.lineTo(fArr[2], fArr[3]);
                path.lineTo(fArr[4], fArr[5]);
                path.lineTo(fArr[6], fArr[7]);
                // Closing back to the first corner makes the path a four-sided outline that
                // drawPath fills.
                path.lineTo(fArr[0], fArr[1]);
                path.close();
                canvas.drawPath(this.path, colorTextPaint);
            }
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        RectF rectF2 = this.rect;
        rectF2.set(0.0f, 0.0f, this.spec.width, this.spec.height);
        // The rectangle is mapped by the inherited boundsMatrix, not by the matrix argument, and
        // it replaces whatever super.computeBounds wrote into rectF.
        boundsMatrix.mapRect(rectF2);
        rectF.set(this.rect);
    }

    @Override
    public final void setValueCallback(Listener4 effectValueCallback, Object effectValue) {
        super.setValueCallback(effectValueCallback, effectValue);
        if (effectValue == PropertyKeys.COLOR_FILTER) {
            this.colorFilterAnimation = new ConstantAnimatable(effectValueCallback, null);
        } else if (effectValue == Integer.valueOf(1)) {
            this.colorAnimation = new ConstantAnimatable(effectValueCallback, null);
        }
    }
}
