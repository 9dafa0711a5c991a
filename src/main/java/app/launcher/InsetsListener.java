/*
 * Adapts the platform insets callback to a WindowInsetsHandler by wrapping the raw insets in
 * WindowInsetsCompat. Below API 30 it first applies the raw insets to the stored view. If they
 * equal the last ones seen, they go straight to the handler. Otherwise they are recorded and
 * dispatched, and below API 30 another insets pass is requested on the view.
 */
package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsHandler listener;
    public WindowInsetsCompat lastInsets;
    public final View view;

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompatWrap = WindowInsetsCompat.wrap(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        if (i < 30) {
            WindowInsetsListeners.applyTo(windowInsets, this.view);
            // Unchanged insets return without touching lastInsets or requesting a new pass, so a
            // repeat of the same insets does not trigger yet another request.
            if (windowInsetsCompatWrap.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, windowInsetsCompatWrap).toWindowInsets();
            }
        }
        this.lastInsets = windowInsetsCompatWrap;
        WindowInsetsCompat windowInsetsCompatOnApply = this.listener.onApplyWindowInsets(view, windowInsetsCompatWrap);
        // From API 30 the handler's result is returned without requesting another pass.
        if (i >= 30) {
            return windowInsetsCompatOnApply.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewCompatTags.tags;
        androidx.core.view.ViewCompat.requestApplyInsets(view);
        return windowInsetsCompatOnApply.toWindowInsets();
    }

    public InsetsListener(View view, WindowInsetsHandler windowInsetsHandler) {
        this.view = view;
        this.listener = windowInsetsHandler;
        this.lastInsets = null;
    }
}
