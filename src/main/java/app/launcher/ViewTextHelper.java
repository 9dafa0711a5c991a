package app.launcher;

import android.view.View;

/**
 * The platform side (API 30) of the view's state description, kind 2 of ViewPropertyAdapter, as
 * AndroidX's ViewCompat has it.
 */
public final class ViewTextHelper {
    private ViewTextHelper() {
    }

    public static CharSequence getText(View view) {
        return view.getStateDescription();
    }

    public static void setText(View view, CharSequence value) {
        view.setStateDescription(value);
    }
}
