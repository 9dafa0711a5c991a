package app.launcher;

import androidx.lifecycle.ViewModelProvider;

import dralalio.launcher.themes.ThemesActivity;

/**
 * Gives the themes screen's view model, kept across configuration changes.
 */
public final class ThemeViewModels {

    public static Object of(ThemesActivity activity) {
        return new ViewModelProvider(activity).get(ThemesViewModel.class);
    }
}
