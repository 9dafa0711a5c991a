package app.launcher;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

/**
 * The visibility step of the disappear listener (androidx.transition's ViewUtils, which the app
 * cannot reach): sets a view's visibility without the side effects of View.setVisibility, so a
 * transition can show a view it is about to hide.
 */
public final class VisibilityUtils {
    private static final int VISIBILITY_MASK = 0x0C;
    private static Field viewFlagsField;
    private static boolean viewFlagsFetched;

    private VisibilityUtils() {
    }

    /** View.setTransitionVisibility from API 29; before it, the visibility bits of mViewFlags. */
    public static void setVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionVisibility(visibility);
            return;
        }
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // left null: the visibility then stays as it is
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, visibility | (flags & ~VISIBILITY_MASK));
            } catch (IllegalAccessException e) {
                // cannot happen once setAccessible succeeded
            }
        }
    }
}
