package app.launcher;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * The window insets controller of a window before API 26 (AndroidX's WindowInsetsControllerCompat
 * for old versions): system UI appearance is switched through the decor view's system UI
 * visibility flags. Light navigation bars need API 26, so the base class leaves them alone.
 */
public class WindowHelper {
    public final Window window;
    public final WindowInsetsHelper insetsHelper;

    public WindowHelper(Window window, WindowInsetsHelper insetsHelper) {
        this.window = window;
        this.insetsHelper = insetsHelper;
    }

    /** Asks for light (dark-iconed) navigation bars when on is set. */
    public void setTranslucent(boolean on) {
    }

    protected final void enableFeature(int systemUiFlag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUiFlag);
    }

    protected final void disableFeature(int systemUiFlag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~systemUiFlag);
    }

    /** Whether the window's decor view fits its content to the system windows. */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
