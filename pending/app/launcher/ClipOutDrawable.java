/*
 * Draws the inherited cutout drawable everywhere except the rectangle in clipBounds.owner. An
 * empty rectangle means a plain draw; otherwise the rectangle is clipped out inside a save/restore
 * pair, so the clip does not reach later drawing on the same canvas.
 */
package app.launcher;

import com.google.android.material.textfield.CutoutDrawable;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipOutDrawable extends CutoutDrawable {
    @Override // app.launcher.BaseDrawable
    public final void draw(Canvas canvas) {
        if (this.clipBounds.owner.isEmpty()) {
            super.draw(canvas);
            return;
        }
        canvas.save();
        // clipOutRect exists only from API 26; older releases get the same exclusion from a
        // DIFFERENCE clip.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.clipBounds.owner);
        } else {
            canvas.clipRect(this.clipBounds.owner, Region.Op.DIFFERENCE);
        }
        super.draw(canvas);
        canvas.restore();
    }

    public ClipOutDrawable(DrawableState rect) {
        super(rect);
    }
}
