package app.launcher;

import android.content.Context;
import android.view.View;

/**
 * The layer HomeActivity puts first (under every other child) in its root on Android R and later,
 * filling the root, for the app groups. It takes no touches, so the views above it get them all.
 */
public final class GroupsOverlayView extends View {
    public GroupsOverlayView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
    }
}
