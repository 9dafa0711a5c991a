package app.launcher;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * The fade of one edge of a FadingEdgeLayout: its length in pixels (0 = no fade), whether it is
 * enabled, whether rect and shader must be rebuilt, the rect it covers and the paint that draws
 * the gradient. The paint keeps the layer's pixels scaled by the gradient's alpha (DST_IN), so
 * content fades out towards the edge.
 */
public final class EdgeState {
    public int size;

    public boolean enabled;

    public boolean dirty = true;

    public final Rect rect = new Rect();

    public final Paint paint;

    public EdgeState() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.paint = paint;
    }
}
