/*
 * Passes a rectangle of system window insets through a view and writes back what remains.
 */
package app.launcher;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void applySystemInsets(View view, Rect rect, Rect rect2) {
        // The rect is both input and output: it is wrapped as system insets and then overwritten
        // below. rect2 receives the view's local insets.
        WindowInsets computeSystemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2);
        Insets systemWindowInsets = computeSystemWindowInsets.getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
