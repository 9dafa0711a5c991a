/*
 * Drawable that fills one path with a single colour. The paint holds colour, alpha and colour
 * filter, and each setter redraws through invalidateSelf. Bounds changes record the exact centre
 * and pass the new rectangle to the path state, which draw then fills. The drawable reports itself
 * as themed and as needing a shadow. It can also report the area inside its bounds that the path
 * leaves uncovered.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class PathDrawable extends Drawable implements ShadowDrawable, ThemedIconDrawable {
    public float centerX;
    public float centerY;
    public final Paint paint;
    public final PathShape pathState;

    /**
     * Uses a path from the shared pool when none is given.
     */
    public PathDrawable(int i) {
        this(i, PathPool.getPath());
    }

    @Override
    public final boolean isThemed() {
        return true;
    }

    public PathDrawable(int i, Path path) {
        // Flag 3 is ANTI_ALIAS_FLAG (1) combined with FILTER_BITMAP_FLAG (2).
        Paint paint = new Paint(3);
        this.paint = paint;
        paint.setColor(i);
        this.pathState = new PathShape(path);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.pathState.path, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the area outside the path is not painted.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Centres are kept as floats, so a 0..101 wide rect gives centerX 50.5.
        this.centerX = (float) rect.exactCenterX();
        this.centerY = (float) rect.exactCenterY();
        this.pathState.updateBounds(rect);
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final boolean getNeedsShadow() {
        return true;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final Region getTransparentRegion() {
        Rect bounds = getBounds();
        PathShape shape = this.pathState;
        Path path = shape.path;
        Region region = shape.region;
        // computed once: the area outside the path within the bounds
        if (region.isEmpty()) {
            // Inverting the fill type makes setPath clip the bounds to the region outside the
            // shape instead of inside it.
            path.toggleInverseFillType();
            region.set(bounds);
            region.setPath(path, region);
            // The fill type is restored because draw uses this same path object, which would
            // otherwise paint the outside.
            path.toggleInverseFillType();
        }
        return region;
    }
}
