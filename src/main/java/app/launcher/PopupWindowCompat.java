/*
 * Static helpers that forward the clip-to-screen flag and the epicenter bounds unchanged to the
 * given PopupWindow's own setters.
 */
package app.launcher;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static void setClippedToScreen(PopupWindow popupWindow, boolean clippedToScreen) {
        popupWindow.setIsClippedToScreen(clippedToScreen);
    }
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect bounds) {
        popupWindow.setEpicenterBounds(bounds);
    }
}
