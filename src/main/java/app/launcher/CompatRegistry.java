/*
 * Supplies the visible frame rectangle of an activity, with a shared default insets provider.
 */
package app.launcher;

import android.app.Activity;
import android.graphics.Rect;

public interface CompatRegistry {
    static final InsetsProvider DEFAULT = InsetsProvider.environment;

    Rect getVisibleFrame(Activity secondaryActivity);
}
