package app.launcher;

import android.os.UserHandle;

/** The profile an activity icon is drawn for (the user half of its icon key, LauncherSuspendLambda 26). */
public final class IconStyleSpec {
    public final UserHandle shape;

    public IconStyleSpec(UserHandle shape) {
        this.shape = shape;
    }
}
