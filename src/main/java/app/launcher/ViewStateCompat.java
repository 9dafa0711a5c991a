package app.launcher;

import android.view.View;

/**
 * Helper for accessing features in {@link View}.
 */
public abstract class ViewStateCompat {
    /**
     * Sets view's state description.
     */
    public static void setStateDescription(View view, CharSequence stateDescription) {
        // View.setStateDescription exists only from API level 30, and older Android versions throw
        // NoSuchMethodError.
        view.setStateDescription(stateDescription);
    }

    /**
     * Gets view's state description.
     */
    public static CharSequence getStateDescription(View view) {
        // This needs API level 30 as well.
        return view.getStateDescription();
    }
}
