package app.launcher;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat's elevation and window-insets steps, as their callers use them. */
public final class WindowInsetsListeners {
    private WindowInsetsListeners() {
    }

    public static void applyElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * Below API 30, hands the insets to the compat insets-animation callback kept in the view's
     * tag, as ViewCompat's own insets listener does.
     */
    public static void applyTo(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback = (View.OnApplyWindowInsetsListener)
                view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
