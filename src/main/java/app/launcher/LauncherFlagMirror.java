package app.launcher;

import android.content.SharedPreferences;

/**
 * The sources LauncherFlagCheck reads to answer each launcher flag: the preferences plus the
 * feature gate, item repository, toggle, settings and state checks (each cast to its type where
 * read).
 */
public final class LauncherFlagMirror {
    public final SharedPreferences prefs;
    public final Object featureGate;
    public final Object itemRepository;
    public final Object toggleSource;
    public final Object settingsState;
    public final Object featureCheck;
    public final Object stateCheck;

    public LauncherFlagMirror(SharedPreferences prefs, Object featureGate, Object itemRepository, Object toggleSource,
            Object settingsState, Object featureCheck, Object stateCheck) {
        this.prefs = prefs;
        this.featureGate = featureGate;
        this.itemRepository = itemRepository;
        this.toggleSource = toggleSource;
        this.settingsState = settingsState;
        this.featureCheck = featureCheck;
        this.stateCheck = stateCheck;
    }
}
