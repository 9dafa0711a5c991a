/*
 * Watches wallpaper changes and, when a stored preference string is set and the host config is
 * disabled, resets the font manager to type 2, clears that string and records a theme-reset tip
 * date. The constructor registers this object with the wallpaper theme manager, the calendar
 * source and the tutorial tracker. check and resolve decide on and build the THEME_RESET tip from
 * the saved date, while setTipShown and onSettingsChanged write or clear the date and notify the
 * tracker again.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class ThemeResetPrompt implements ThemeCallback, PromptProvider, AppDrawerListener {
    public final Glyphs fontManager;
    public final IconPackManager settings;
    public final IconPackWatcher themeSource;
    public final CalendarSource calendarSource;
    public final TutorialEntryTracker eventBus;
    public final NotificationBuilder dialogFactory;
    public final kotlinx.coroutines.CoroutineScope requests;
    public final SharedPreferences preferences;
    public final CalendarEventSource analytics;
    public final SavedThemeReader prefKeys;
    public boolean fontResetDone;

    public ThemeResetPrompt(ThemeHolder3 themeHolder, Glyphs fontManager, IconPackManager settings, IconPackWatcher themeSource, CalendarSource calendarSource, TutorialEntryTracker eventBus, NotificationBuilder dialogFactory, kotlinx.coroutines.CoroutineScope requests, SharedPreferences preferences, CalendarEventSource analytics, SavedThemeReader prefKeys) {
        this.fontManager = fontManager;
        this.settings = settings;
        this.themeSource = themeSource;
        this.calendarSource = calendarSource;
        this.eventBus = eventBus;
        this.dialogFactory = dialogFactory;
        this.requests = requests;
        this.preferences = preferences;
        this.analytics = analytics;
        this.prefKeys = prefKeys;
        // The cast throws ClassCastException unless themeHolder is a WallpaperThemeManager; adding
        // this object to its callbacks makes it receive wallpaper and theme events.
        WallpaperThemeManager wallpaperThemeManager3 = (WallpaperThemeManager) themeHolder;
        wallpaperThemeManager3.getCallbacks().add(this);
        DialogHelpers.addListener(calendarSource, this);
        // Refreshes the tip entry once at construction, before any change event arrives.
        eventBus.updateEntry(BatchEvent.THEME_RESET, this);
    }

    @Override
    public void onThemeChanged() {
    }

    @Override
    public void onDarkTextChanged() {
    }

    @Override
    public void onPaletteChanged() {
    }

    @Override
    public void onSettingsChanged(ProStatus settingsStatus) {
        // Clears the tip date only when Pro is on and the reset tip is still within its one day
        // (a date of 0, never reset, is not).
        if (!settingsStatus.enabled) return;
        if (!CursorColumns.isRecent(this.preferences.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", 0L), 86400000L)) return;
        setTipShown(false);
    }

    @Override
    public boolean check(BatchEvent tip) {
        // Only THEME_RESET is handled; other tips throw IllegalArgumentException. For example, a
        // date saved 3 hours ago is recent, but one saved 25 hours ago is not.
        if (tip == BatchEvent.THEME_RESET) {
            // The tip shows for one day (86400000 ms) after a reset; the tip also needs the host
            // state to be inactive.
            return CursorColumns.isRecent(preferences.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", 0L), 86400000L) && !((ConfigProvider) calendarSource).getConfig().enabled;
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public TipResult resolve(BatchEvent tip, BatchEventArgs animator) {
        if (tip == BatchEvent.THEME_RESET) {
            // Builds the tip with a title, a learn-more button and a replay icon; both actions
            // keep a reference to this prompt.
            ThemeResetAction action1 = new ThemeResetAction(this, 0);
            ProfileTypeResolver action2 = new ProfileTypeResolver(7, this);
            return NotificationBuilder.createTip(dialogFactory, animator, R.string.theme_reset_title, (String) null, R.string.button_learn_more, R.drawable.ic_ip_act_replay, action1, action2, 212);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public void onWallpaperChanged(Object key, boolean changed) {
        SharedPreferences themePreferences = prefKeys.preferences;
        // Runs only on a real change, while fontResetDone is false, the stored string is non-null
        // and the config is disabled.
        if (!fontResetDone && changed && themePreferences.getString("dralalio.launcher.key.sbg36J6Xtn", null) != null && !((ConfigProvider) calendarSource).getConfig().enabled) {
            // The cast requires the Glyphs instance to be a FontManager.
            FontManager fontManager = (FontManager) this.fontManager;
            fontManager.saveFontType(2);
            Analytics.sendBundleMessage(fontManager.logTarget, "font_changed");
            fontManager.exitIfNeeded();
            // Font type 2 is saved and logged as font_changed, and the remote font id is cleared
            // before the text task is launched.
            fontManager.preferences.edit().putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null).apply();
            CoroutineLauncher.launch(fontManager.scope, null, 0, new TextSuspendTask(1, null, fontManager), 3);
            BitmapUtils.dispatchItem(settings, null);
            themeSource.scheduleRefresh();
            // Clearing the stored string means a later wallpaper change does not repeat the reset.
            SharedPreferences.Editor edit = themePreferences.edit();
            edit.putString("dralalio.launcher.key.sbg36J6Xtn", null);
            edit.apply();
            // Starts the one-day tip window from now.
            setTipShown(true);
        }
    }

    // Stores the tip date (now, or 0 to clear it) and refreshes the tip entry
    public void setTipShown(boolean shown) {
        // A date of 0 is the value that check treats as never reset.
        long date = shown ? System.currentTimeMillis() : 0L;
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", date);
        edit.apply();
        // Passes this prompt to the tracker again so the entry reflects the new date.
        eventBus.updateEntry(BatchEvent.THEME_RESET, this);
    }
}
