package app.launcher;

/**
 * A page a settings row opens: the screen (route) the row's click action hands to the screen
 * navigator (JobHandle.accepts).
 */
public final class SettingsDestination {
    public final BaseNode route;

    public SettingsDestination(BaseNode route) {
        this.route = route;
    }
}
