package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;
import androidx.core.view.ViewCompat;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat in the forms the callers use (insets in the app's own
 * WindowInsetsCompat copy). The maps stand for ViewCompat's
 * private view-to-animator map; the callers read them only into unused locals, as the inlined
 * ViewCompat calls they came from did, so they stay unset.
 */
public final class ViewCompatTags {

    public static WeakHashMap tags;
    public static WeakHashMap tagMap;
    public static WeakHashMap viewMap;

    private ViewCompatTags() {
    }

    /**
     * The insets of the view's window, in the app's WindowInsetsCompat copy (the one the callers
     * type), or null while the view is not attached.
     */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsCompat.wrap(view, insets);
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void applyTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
