package app.launcher;

import android.graphics.Rect;

/**
 * Where a window's root view sits on screen: its left edge and the visible display frame,
 * refreshed by LayoutChangeDispatcher on every layout change.
 */
public final class WindowFrame {
    public int screenX;
    public final Rect visibleFrame = new Rect();
}
