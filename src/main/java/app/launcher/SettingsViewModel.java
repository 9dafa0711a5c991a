package app.launcher;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dralalio.launcher.settings.SettingsActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * SettingsActivity's view model: the root settings page (the container's AdvancedSettingsScreen
 * singleton, the page every navigation step starts from), registered to follow the settings'
 * changes until the settings close, and the activity currently showing it (set in onCreate,
 * cleared in onDestroy only by the activity that set it).
 */
public final class SettingsViewModel extends ViewModel {
    /** The root page (AdvancedSettingsScreen, root mode). */
    public final PreferenceScreen navigator = (PreferenceScreen) GlobalContext.INSTANCE.get()
            .get(Reflection.getOrCreateKotlinClass(AdvancedSettingsScreen.class), null, null);
    /** The activity showing the pages, or null between activities. */
    public SettingsActivity usageStats;
    /** The app's settings, whose changes the pages follow (from the root page on) while this lives. */
    public final SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get()
            .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);

    public SettingsViewModel() {
        preferences.registerOnSharedPreferenceChangeListener(navigator);
    }

    @Override
    protected void onCleared() {
        preferences.unregisterOnSharedPreferenceChangeListener(navigator);
    }
}
