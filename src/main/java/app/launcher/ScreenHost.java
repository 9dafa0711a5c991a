package app.launcher;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A screen that hosts overlays and widgets inflated into it (PurchaseProActivity): its kind, the
 * container they are added to, whether it handles window insets, and the theme they inflate with.
 */
public interface ScreenHost {
    ActivityType getActivityType();

    ViewGroup getRootContainer();

    boolean usesWindowInsets();

    Context wrapWithTheme(Context context);
}
