package app.launcher;

/**
 * The NavigationHost key: the launcher's home navigator as the settings screen hands navigation
 * back to it (SettingsActivity's lazyInstance, read through getNavigationHost, and TypedHolder's
 * default kind, which reads navigator). Back on the root settings page calls navigateBack before
 * the activity closes: the navigator returns to the home screen, as DistractingAppsCategory
 * reapplies it right after opening the settings.
 */
public final class NavigationHost {
    public final ResultHolder3 navigator;

    public NavigationHost(ResultHolder3 navigator) {
        this.navigator = navigator;
    }

    /** Takes the home navigator back to the home screen; a no-op when it is already shown. */
    public final void navigateBack() {
        navigator.reapplyCurrentScreen();
    }
}
