/*
 * A FrameLayout that paints an optional ScrollbarDrawer over its children. It also passes the
 * drawer its new width when the view is resized. The drawer can be swapped or cleared at any time,
 * and null turns scrollbar painting off.
 */
package dralalio.launcher.themes;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.launcher.ScrollbarDrawer;

public final class ThemePreviewScrollbarView extends FrameLayout {
    public ScrollbarDrawer scrollbar;

    public ThemePreviewScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A ViewGroup with willNotDraw set skips draw(). Without this line the scrollbar would
        // never be painted.
        setWillNotDraw(false);
    }

    public final ScrollbarDrawer getScrollbar() {
        return this.scrollbar;
    }

    public final void setScrollbar(ScrollbarDrawer scrollbar) {
        this.scrollbar = scrollbar;
        // Invalidating forces a redraw, so the new drawer appears, or a cleared one disappears,
        // right away.
        invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing the children first makes the scrollbar paint on top of them.
        super.draw(canvas);
        ScrollbarDrawer scrollbar = this.scrollbar;
        if (scrollbar != null) {
            scrollbar.draw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ScrollbarDrawer scrollbar = this.scrollbar;
        if (scrollbar != null) {
            // Only the width is passed on. A drawer assigned after the last resize gets no width
            // here until the next size change.
            scrollbar.onWidthChanged(w);
        }
    }
}
