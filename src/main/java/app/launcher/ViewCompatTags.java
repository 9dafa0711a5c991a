package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat in the forms the callers use. The maps stand for ViewCompat's
 * private view-to-animator map; the callers read them only into unused locals, as the inlined
 * ViewCompat calls they came from did, so they stay unset.
 */
public final class ViewCompatTags {

    public static WeakHashMap tags;
    public static WeakHashMap tagMap;
    public static WeakHashMap viewMap;

    private ViewCompatTags() {
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void applyTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
