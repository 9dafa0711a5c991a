package dralalio.launcher.backend.application.model;

import androidx.core.graphics.Insets;

import app.launcher.Insets2;

/**
 * Top side of an inset value: the favorites padding (Insets2) is compared with a window inset
 * limit (androidx Insets).
 */
public class InsetsHelper {
    public static int top(Insets2 insets) {
        return insets.top;
    }

    public static int top(Insets insets) {
        return insets.top;
    }
}
