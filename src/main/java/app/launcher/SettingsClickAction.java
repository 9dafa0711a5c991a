/*
 * Implements one settings click callback, picked by the id given to the constructor. Variant 0
 * starts a setup coroutine in the fragment's scope, and any other id opens a help article and logs
 * an analytics event.
 */
package app.launcher;

public final class SettingsClickAction implements TipFilter {
    public final int id;
    public final SettingsFragment fragment;
 
    public SettingsClickAction(SettingsFragment pref, int lambdaId) {
        this.id = lambdaId;
        this.fragment = pref;
    }

    @Override
    public final boolean accepts(IconViewHolder container) {
        // Both branches return false after their side effect, so the callback never reports the
        // item as accepted.
        switch (this.id) {
            case 0: {
                PreferenceScreen screen = this.fragment;
                kotlinx.coroutines.CoroutineScope useCase = screen.environment;
                // The coroutine is built with the fragment as its receiver and launched in the
                // fragment's environment scope.
                CoroutineLauncher.launch(useCase, null, 0, new LauncherSetupCoroutine(screen, null, 19), 3);
                return false;
            }
            default: {
                PreferenceScreen second = this.fragment;
                String url = "https://help.app.example/article/83-press-kit";
                LinkOpener.openUrl(second.config, url);
                // The event is logged only after the link has been handed to the opener.
                Analytics.logEvent(this.fragment.analytics, "pref_press_kit");
                return false;
            }
        }
    }
}
