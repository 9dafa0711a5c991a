package app.launcher;

import android.graphics.Paint;

/**
 * The paint a canvas renderer draws images with; callers tint it for one draw and reset it.
 */
public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
