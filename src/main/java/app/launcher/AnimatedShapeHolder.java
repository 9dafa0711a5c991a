/*
 * Draws each WindowInfo in items across the view's full area, in list order, so later items paint
 * over earlier ones.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/** A view drawing its animated rings (items, WindowInfo) over its whole area. */
public final class AnimatedShapeHolder extends View {
    public final ArrayList<WindowInfo> items = new ArrayList<>();

    public AnimatedShapeHolder(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < items.size(); i++) {
            WindowInfo item = items.get(i);
            // Bounds are reset every frame, so items follow the view's current size after any
            // resize.
            item.setBounds(0, 0, getWidth(), getHeight());
            item.draw(canvas);
        }
    }
}
