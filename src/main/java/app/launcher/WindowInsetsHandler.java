package app.launcher;

import android.view.View;

/**
 * androidx.core's OnApplyWindowInsetsListener in the app's WindowInsetsCompat copy: what a view's
 * InsetsListener hands each dispatch of insets to.
 */
public interface WindowInsetsHandler {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
