package app.launcher;

import android.view.View;

/**
 * The badge controller in its two roles. As the DI component (Factory kind 24, from the app
 * services) it is handed to IconBinder, LauncherModel and the package-change refresh, which read
 * its source. As HomeActivity's own controller it is built from the home screen's badge view and
 * the BadgeManager the activity resolves. Nothing calls a member of it beyond these fields.
 */
public final class BadgeController {
    /** The app services it was built from (DI role); null in HomeActivity's. */
    public final AppServices source;
    /** The badge view (HomeActivity's role; null when the layout has none). */
    public final View view;
    public final BadgeManager manager;

    public BadgeController(AppServices services) {
        this.source = services;
        this.view = null;
        this.manager = null;
    }

    public BadgeController(View view, BadgeManager manager) {
        this.source = null;
        this.view = view;
        this.manager = manager;
    }
}
