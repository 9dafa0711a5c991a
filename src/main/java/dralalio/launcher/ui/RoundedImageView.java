/*
 * Keeps the rounded outline in step with the view's size: the constructor installs the outline
 * provider and clipping, and each size change rebuilds the padded content box and path, then
 * invalidates the outline so it is fetched again.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.launcher.RoundedOutlineProvider;

import dralalio.launcher.R;

/**
 * Image view clipped to a rounded rectangle over its content area (the view less its padding).
 * RoundedOutlineProvider reads the path and the rectangle below.
 */
public class RoundedImageView extends AppCompatImageView {
    public final Path outlinePath = new Path();
    /**
     * Set once from the large corner-radius dimension; changing it later does not rebuild the path
     * until the next size change.
     */
    public float cornerRadius;
    public int left;
    public int width;
    public int height;
    public float radiusX;
    public float radiusY;

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.cornerRadius = getResources().getDimension(R.dimen.corner_radius_large);
        setOutlineProvider(new RoundedOutlineProvider(this));
        setClipToOutline(true);
    }

    public static boolean isRounded(RoundedImageView view) {
        return view.cornerRadius > 0.0f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.left = getPaddingLeft();
        // Clamped at zero so padding wider than the view, e.g. w 10 with 8+8 padding, gives an
        // empty box rather than -6.
        this.width = Math.max(0, w - getPaddingLeft() - getPaddingRight());
        this.height = Math.max(0, h - getPaddingTop() - getPaddingBottom());
        this.radiusX = this.width;
        this.radiusY = this.height;
        this.outlinePath.reset();
        this.outlinePath.addRoundRect(this.left, getPaddingTop(), this.left + this.width, getPaddingTop() + this.height,
                this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        invalidateOutline();
    }
}
