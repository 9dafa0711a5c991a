package app.launcher;

import androidx.lifecycle.ViewModel;

import dralalio.launcher.settings.SettingsActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * SettingsActivity's view model: the root settings page (the container's AdvancedSettingsScreen
 * singleton, the page every navigation step starts from) and the activity currently showing it
 * (set in onCreate, cleared in onDestroy only by the activity that set it).
 */
public final class SettingsViewModel extends ViewModel {
    /** The root page (AdvancedSettingsScreen, root mode). */
    public final PreferenceScreen navigator = (PreferenceScreen) GlobalContext.INSTANCE.get()
            .get(Reflection.getOrCreateKotlinClass(AdvancedSettingsScreen.class), null, null);
    /** The activity showing the pages, or null between activities. */
    public SettingsActivity usageStats;
}
