/*
 * A full-size view that paints a single ARGB tint over its area and animates changes to it. Color
 * changes and show/hide changes each drive a 300 ms ValueAnimator whose updates go through a
 * TintUpdateListener; the show/hide animator is built once and shared, while each animated color
 * change gets its own. The alpha byte of tintColor decides whether a new color is animated or
 * applied at once.
 */
package dralalio.launcher.theming;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import app.launcher.CoordinateConverter;
import common.TintCompanion;
import common.TintUpdateListener;

public final class BackgroundTintView extends View {
    public static final TintCompanion Companion = new TintCompanion();
    public final ValueAnimator tintAnimator;
    public int tintColor;
    public boolean showTint;

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The show/hide animator is built once and reused, so setShowTint can reverse it from its
        // current point instead of starting over.
        ValueAnimator animator = ValueAnimator.ofInt(0, CoordinateConverter.toPixels(114.75));
        animator.setDuration(300L);
        animator.addUpdateListener(new TintUpdateListener(this, 1));
        this.tintAnimator = animator;
    }

    public final boolean getShowTint() {
        return this.showTint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas with tintColor, alpha included, on top of what super drew.
        canvas.drawColor(this.tintColor);
    }

    @Override
    public void setBackgroundColor(int color) {
        int alpha = (this.tintColor >> 24) & 0xFF;
        // Only a visible tint animates towards the new color; otherwise the current alpha is kept.
        if (alpha == 0 || !this.showTint) {
            // Swaps the RGB and keeps the old alpha, e.g. tintColor 0x00112233 with color
            // 0xFF445566 gives 0x00445566, so a hidden tint stays hidden but has the new color
            // ready.
            this.tintColor = ColorUtils.setAlphaComponent(color, (this.tintColor >> 24) & 0xFF);
            invalidate();
            return;
        }

        // Animates ARGB from the current tintColor, alpha included, to color with its own alpha.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), this.tintColor, color);
        animator.setDuration(300L);
        animator.addUpdateListener(new TintUpdateListener(this, 0));
        animator.start();
    }

    public final void setShowTint(boolean show) {
        // Setting the same value again neither restarts nor reverses the animator.
        if (show == this.showTint) {
            return;
        }

        this.showTint = show;
        if (show) {
            this.tintAnimator.start();
        } else {
            this.tintAnimator.reverse();
        }
    }
}
