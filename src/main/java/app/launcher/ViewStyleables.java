package app.launcher;

import dralalio.launcher.R;

/** Attribute arrays of the app's own views, read with obtainStyledAttributes by index. */
public final class ViewStyleables {
    /** BackgroundRoundedTopView: 0 its elevation, 1 its fill color (0 = the theme's backgroundColor). */
    public static final int[] BackgroundRoundedTopView = {android.R.attr.elevation, R.attr.backgroundColor};

    private ViewStyleables() {
    }
}
