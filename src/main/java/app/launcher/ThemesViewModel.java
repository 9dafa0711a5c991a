package app.launcher;

import androidx.lifecycle.ViewModel;

import dralalio.launcher.themes.ThemeDefinition;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the themes screen: the built-in themes listed and the one selected.
 */
public final class ThemesViewModel extends ViewModel {

    /** Observable part of the state; selected holds the installed theme shown, or null. */
    public static final class UiState {
        public final MutableStateFlow selected = StateFlowKt.MutableStateFlow(null);
    }

    public final List<ThemeDefinition> themes = new ArrayList<>();
    public final UiState uiState = new UiState();
    public ThemeSelection selectedTheme;

    public ThemesViewModel() {
        for (Object theme : DefaultThemes.allThemes) {
            themes.add((ThemeDefinition) theme);
        }
    }

    /** Selects the theme at the given list position; a position outside the list is ignored. */
    public final void select(int position) {
        if (position >= 0 && position < themes.size()) {
            selectedTheme = new ThemeSelection(themes.get(position), position);
        }
    }
}
