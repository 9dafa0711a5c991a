/*
 * Wraps another drawable and draws it shrunk by a scale factor, centred in its bounds.
 * onBoundsChange works out an equal inset on every side and passes the shrunk rectangle to the
 * delegate. getPadding and getOpacity then describe the uncovered margin this leaves around the
 * drawing.
 */
package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class AlphaDrawable extends DelegatingDrawable {

	public static final ScaledInsetDrawableCompanion Companion = new ScaledInsetDrawableCompanion();
	public final float scale;
	public final Rect boundsCache;
	public int inset;

	public AlphaDrawable(Drawable drawable, float scale) {
		super(drawable);
		this.scale = scale;
		this.boundsCache = new Rect();
	}

    @Override
    public final int getOpacity() {
        int opacity = delegate.getOpacity();
        // Android's OPAQUE (-1) becomes TRANSLUCENT (-3), because the inset margin around the
        // delegate is left undrawn.
        return opacity == -1 ? -3 : opacity;
    }

	@Override
	public final boolean getPadding(Rect rect) {
		// Inset is zero until onBoundsChange first runs. True is returned whatever the delegate
		// reported.
		super.getPadding(rect);
		rect.left += this.inset;
		rect.top += this.inset;
		rect.right += this.inset;
		rect.bottom += this.inset;
		return true;
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		// Only the width is used, and the result is applied on all four sides. For example, width
		// 100 and scale 0.8 give 100 × 0.1 = 10.
		float size = ((float) rect.width()) * ((1.0f - this.scale) / 2.0f);
		this.inset = kotlin.math.MathKt.roundToInt(size);
		this.boundsCache.set(rect);
		this.boundsCache.left += this.inset;
		this.boundsCache.top += this.inset;
		this.boundsCache.right -= this.inset;
		this.boundsCache.bottom -= this.inset;
		super.onBoundsChange(this.boundsCache);
	}
}
