package app.launcher;

/**
 * The help page's parts, as the container builds them (ComponentFactory case 16) for the root
 * settings page, which builds HelpSettingsScreen from them: the settings session and a navigator
 * on the app's context (the help rows open their pages from it).
 */
public final class HelpScreenDependencies {
    public final Session3 first;
    public final Navigator second;

    public HelpScreenDependencies(Session3 first, Navigator second) {
        this.first = first;
        this.second = second;
    }
}
