package app.launcher;

import android.view.View;

/**
 * The platform side (API 28) of the view accessibility properties ViewPropertyAdapter keeps in
 * view tags on older versions, as AndroidX's ViewCompat has them: kind 0 whether the view is
 * focusable by screen readers, kind 1 its accessibility pane title, and the default kind whether
 * it is an accessibility heading.
 */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static Boolean getChecked(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setChecked(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }

    public static CharSequence getContentDescription(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setContentDescription(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean getSelected(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setSelected(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }
}
