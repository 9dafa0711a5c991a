/*
 * Builds the nested "look" settings page and keeps four of its entry summaries in line with stored
 * settings. build() creates the entries in display order. It saves the icon pack, font, background
 * color mode and text color mode entries in fields, then fills their first summaries. Later,
 * onSharedPreferenceChanged matches the changed key and rewrites only the affected summary,
 * reading the values back through the font store, the icon pack repository and the theme settings
 * controller. Those fields are set only inside build(), so the update methods need build() to have
 * run first. createSection separately builds a desktop preview from the grouped lookSpec
 * dependencies.
 */
package app.launcher;

import android.content.Context;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.text.FontManager;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class LookSettingsScreen extends PreferenceScreen {

    public final Glyphs fontStore;

    public final dralalio.launcher.text.FontImporter textColorMode;

    public final EventBus themeSource;

    public final ResultHolder3 screenNavigator;

    public final AnalyticsLogger breakerSession;

    public final SettingsHolder screenContext;

    public final HomeScrollController homeScrollController;

    public final AnimationEffect wallpaperSource;

    public final LookPageDependencies lookSpec;

    public final IconPackRepository hintSource;

    public final ThemeController tintSource;

    public PreferenceBase backgroundColorModePref;

    public PreferenceBase fontPref;

    public PreferenceBase iconPackPref;

    public PreferenceBase textColorModePref;

    public boolean pendingRefresh;

    /**
     * Stores the collaborators used later by build(), the label updaters and createSection. The
     * "KEY_SCREEN_LOOK" key goes to the superclass together with the session.
     */
    public LookSettingsScreen(Session3 session, Glyphs fontStore, dralalio.launcher.text.FontImporter textColorMode, EventBus themeSource, ResultHolder3 screenNavigator, AnalyticsLogger breakerSession, SettingsHolder screenContext, HomeScrollController homeScrollController, AnimationEffect wallpaperSource, LookPageDependencies lookSpec, IconPackRepository hintSource, ThemeController tintSource) {
        super(session, "KEY_SCREEN_LOOK");
        this.fontStore = fontStore;
        this.textColorMode = textColorMode;
        this.themeSource = themeSource;
        this.screenNavigator = screenNavigator;
        this.breakerSession = breakerSession;
        this.screenContext = screenContext;
        this.homeScrollController = homeScrollController;
        this.wallpaperSource = wallpaperSource;
        this.lookSpec = lookSpec;
        this.hintSource = hintSource;
        this.tintSource = tintSource;
    }

    @Override
    public final String getKey() {
        return "pref_screen_look";
    }

    /**
     * Reads DARK_TEXT_MODE through the wallpaper theme manager's preferences, defaulting to 0 when
     * the key is absent. It turns the mode into a label through the controller, then writes the
     * summary and calls notifyChanged so the entry redraws. It casts screenContext and its
     * settings to concrete types, so other implementations would fail with a ClassCastException
     * here.
     */
    public final void updateTextColorLabel() {
        PreferenceBase pref = this.textColorModePref;
        if (pref == null) {
            pref = null;
        }
        CharSequence label;
        ThemeSettingsController controller = (ThemeSettingsController) this.screenContext;
        Context context = controller.context;
        dralalio.launcher.theming.WallpaperThemeManager settings = (dralalio.launcher.theming.WallpaperThemeManager) controller.settings;
        int mode = settings.getPreferences().getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        label = controller.textColorLabel(mode);
        // Only mode 0 (which is also the default) gets the currently resolved dark or light text
        // choice appended. For example, with getDarkText() true the summary becomes
        // concatenation_dot formatted with the mode label and the text_color_dark string.
        if (mode == 0) {
            label = context.getString(R.string.concatenation_dot, label, context.getString(settings.getDarkText() ? R.string.text_color_dark : R.string.text_color_light));
        }
        pref.summary = label;
        pref.notifyChanged();
    }

    /**
     * Derives the summary from getDarkBackgroundMode() through the controller's label mapping, in
     * the same cast-based way as updateTextColorLabel.
     */
    public final void updateBackgroundLabel() {
        PreferenceBase pref = this.backgroundColorModePref;
        if (pref == null) {
            pref = null;
        }
        CharSequence label;
        ThemeSettingsController controller = (ThemeSettingsController) this.screenContext;
        dralalio.launcher.theming.WallpaperThemeManager settings = (dralalio.launcher.theming.WallpaperThemeManager) controller.settings;
        label = controller.backgroundModeLabel(settings.getDarkBackgroundMode());
        // When the black-as-dark-theme flag is on, its title is appended to the mode label through
        // the concatenation_dot format. A change to either of the two keys handled below therefore
        // needs this whole method to run again.
        if (settings.getUseBlackAsDarkTheme()) {
            Context context = controller.context;
            label = context.getString(R.string.concatenation_dot, label, context.getText(R.string.pref_use_black_as_dark_theme));
        }
        pref.summary = label;
        pref.notifyChanged();
    }

    /**
     * A null key is ignored, as is any key not listed. Each case updates only one saved entry and
     * returns at once.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null) {
            PreferenceBase pref = null;
            switch (key) {
                case "dralalio.launcher.key.DARK_BACKGROUND_MODE":
                case "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME":
                    updateBackgroundLabel();
                    return;
                case "dralalio.launcher.key.DARK_TEXT_MODE":
                    updateTextColorLabel();
                    return;
                case "dralalio.launcher.key.ICON_PACK_LABEL":
                    pref = this.iconPackPref;
                    if (pref != null) {
                        pref = pref;
                    }
                    // The icon pack summary is read again from the repository's jobs object rather
                    // than from prefs, so it reflects whatever label that object holds now.
                    pref.summary = this.hintSource.jobs.getIconPackLabel();
                    pref.notifyChanged();
                    return;
                // Font type, custom file name and hybrid mode can each change the displayed font
                // name, so all three keys share one refresh path.
                case "dralalio.launcher.key.FONT_TYPE":
                case "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME":
                case "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE":
                    CharSequence fontName = ((dralalio.launcher.text.FontManager) this.fontStore).getFontName();
                    pref = this.fontPref;
                    if (pref != null) {
                        pref = pref;
                    }
                    pref.summary = fontName;
                    pref.notifyChanged();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Each call builds a new preview controller from the activity, the overlay host and the
     * bundled page dependencies. Nothing is cached on this screen.
     */
    @Override
    public final InsetHolder createSection(SettingsActivity activity, BadgeAnimator overlayHost) {
        LookPageDependencies lookSpec = this.lookSpec;
        return new DesktopPreviewController(activity, overlayHost, lookSpec.preferences, lookSpec.appsProvider, lookSpec.glyphs, lookSpec.shortcutDao, lookSpec.analyticsLogger, lookSpec.badgeProvider, lookSpec.themeHost);
    }

    /**
     * Builds the nested screen under the given parent and returns the built result after adding it
     * to that parent. It also sets the four entry fields that the change handlers depend on.
     */
    @Override
    public final SettingsScreen build(SettingsActivity settingsActivity, SesamePreferenceScreen sesamePreferenceScreen) {
        SesamePreferenceScreen screen = new SesamePreferenceScreen(sesamePreferenceScreen, this.owner);
        screen.titleRes = R.string.pref_category_look;
        screen.summaryRes = R.string.pref_category_look_summary_v2;
        screen.iconRes = R.drawable.ic_ip_act_brush;
        // The nested screen entry itself is created with enabled set to false.
        screen.enabled = false;

        PreferenceBase themesPref = new PreferenceBase("KEY_THEMES");
        themesPref.titleRes = R.string.pref_themes;
        themesPref.summaryRes = R.string.pref_themes_summary;
        themesPref.iconRes = R.drawable.ic_ip_act_wide_brush;
        themesPref.action = new LookScreenListener(this);

        // Each MessagesKt.send call takes the screen, the previously configured entry and a new
        // key. It returns the next entry to configure, chaining themes, wallpapers and icon pack
        // in that order.
        PreferenceBase wallpapersPref = MessagesKt.send(screen, themesPref, "KEY_CHANGE_WALLPAPER");
        wallpapersPref.titleRes = R.string.pref_wallpapers;
        wallpapersPref.summaryRes = R.string.wallpaper_collection_description;
        wallpapersPref.iconRes = R.drawable.ic_ip_act_wallpaper;
        wallpapersPref.action = new LauncherClickListener(this, 1);

        PreferenceBase iconPackEntry = MessagesKt.send(screen, wallpapersPref, "KEY_ICON_PACK");
        iconPackEntry.titleRes = R.string.app_icons;
        iconPackEntry.iconRes = R.drawable.ic_ip_act_icons;
        iconPackEntry.action = new LookScreenPreferenceListener(this);
        screen.addPreference(iconPackEntry);
        // Kept so that an ICON_PACK_LABEL change can later rewrite this entry's summary.
        this.iconPackPref = iconPackEntry;

        SeekBarPreference iconSize = new SeekBarPreference("dralalio.launcher.key.ICON_SIZE_PERCENTAGE");
        iconSize.step = 1;
        iconSize.valueFormatter = SeekBarFormat.DEFAULT;
        iconSize.titleRes = R.string.pref_icon_size;
        iconSize.iconRes = R.drawable.ic_ip_act_scale;
        // Icon size is stored as a percentage from 70 to 150 with 100 as default. The later step
        // of 10 and the IndexedFormatter replace the earlier step of 1 and the DEFAULT formatter,
        // since each field keeps its last assignment.
        iconSize.minValue = 70;
        iconSize.maxValue = 150;
        iconSize.step = 10;
        iconSize.defaultValue = 100;
        iconSize.valueFormatter = new IndexedFormatter(19);
        iconSize.summary = new ActionLambda(4, this);
        screen.addPreference(iconSize);

        PreferenceBase clockPref = new PreferenceBase("KEY_CLOCK");
        clockPref.titleRes = R.string.pref_clock;
        clockPref.iconRes = R.drawable.ic_ip_act_clock;
        clockPref.action = new LookScreenDialogAction(this, 0);

        PreferenceBase colorPref = MessagesKt.send(screen, clockPref, "KEY_COLOR");
        colorPref.titleRes = R.string.pref_theme_color;
        colorPref.iconRes = R.drawable.ic_ip_cat_painting;
        colorPref.action = new ThemeToggleAction(this, 0);

        PreferenceBase fontEntry = MessagesKt.send(screen, colorPref, "KEY_CHANGE_FONT");
        fontEntry.titleRes = R.string.pref_font;
        fontEntry.iconRes = R.drawable.ic_ip_act_font;
        // The summary starts from the current font name here. It is then refreshed by
        // onSharedPreferenceChanged whenever any of the three font keys changes.
        CharSequence fontName = ((dralalio.launcher.text.FontManager) this.fontStore).getFontName();
        fontEntry.summary = fontName;
        fontEntry.action = new LauncherClickListener(this, 0);
        screen.addPreference(fontEntry);
        this.fontPref = fontEntry;

        SwitchPreference wallpaperOffset = new SwitchPreference("dralalio.launcher.key.SHIFT_WALLPAPER");
        wallpaperOffset.titleRes = R.string.pref_offset_wallpaper;
        wallpaperOffset.summaryRes = R.string.pref_offset_wallpaper_summary;

        screen.addPreference(wallpaperOffset);

        // The tint toggle is added only when DeviceVendor.isRestricted() returns false. Otherwise
        // the screen has no entry for that key.
        if (!DeviceVendor.isRestricted()) {
            SwitchPreference tintWallpaperPref = new SwitchPreference("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND");
            tintWallpaperPref.titleRes = R.string.pref_tint_wallpaper;
            tintWallpaperPref.summaryRes = R.string.pref_tint_wallpaper_summary;
            tintWallpaperPref.defaultValue = LauncherDefaults.defaultTint;
            tintWallpaperPref.changeListener = new LookScreenPreferenceListener(this);
            screen.addPreference(tintWallpaperPref);
        }

        SwitchPreference hideStatusBarPref = new SwitchPreference("dralalio.launcher.key.HIDE_STATUS_BAR");
        // This title is built from the resource and the activity instead of being set through
        // titleRes.
        hideStatusBarPref.title = buildTitle(R.string.pref_hide_status_bar, settingsActivity);
        // A change to this toggle goes through TimedQueueImpl's release-callback role, which gets
        // the same title resource and an action.
        hideStatusBarPref.changeListener = new TimedQueueImpl(this, R.string.pref_hide_status_bar, 0, new ActionLambda(4, this));
        screen.addPreference(hideStatusBarPref);

        SwitchPreference hideScrollbarPref = new SwitchPreference("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME");
        hideScrollbarPref.titleRes = R.string.pref_hide_scrollbar;
        hideScrollbarPref.summaryRes = R.string.pref_hide_scrollbar_description;
        hideScrollbarPref.changeListener = new LookScreenListener(this);
        screen.addPreference(hideScrollbarPref);

        SwitchPreference hideLabelsPref = new SwitchPreference("dralalio.launcher.key.HIDE_DESKTOP_LABELS");
        hideLabelsPref.titleRes = R.string.pref_hide_favorites_labels_v2;
        hideLabelsPref.summaryRes = R.string.pref_hide_favorites_labels_summary_v2;
        screen.addPreference(hideLabelsPref);

        PreferenceBase backgroundColorEntry = new PreferenceBase("KEY_BACKGROUND_COLOR_MODE");
        backgroundColorEntry.titleRes = R.string.pref_background_color_mode;
        backgroundColorEntry.action = new LookScreenDialogAction(this, 1);
        screen.addPreference(backgroundColorEntry);
        // The background and text color entries start without a summary. The calls at the end of
        // build() fill them in.
        this.backgroundColorModePref = backgroundColorEntry;

        PreferenceBase textColorEntry = new PreferenceBase("KEY_TEXT_COLOR_MODE");
        textColorEntry.titleRes = R.string.pref_on_wallpaper_color_mode;
        textColorEntry.action = new ThemeToggleAction(this, 1);
        screen.addPreference(textColorEntry);
        this.textColorModePref = textColorEntry;

        // Initial summaries are written only after every entry exists. The updaters write through
        // the saved fields, so calling them before those fields are set would not reach these
        // entries.
        PreferenceBase iconPackLabelTarget = this.iconPackPref;
        if (iconPackLabelTarget == null) {
            iconPackLabelTarget = null;
        }
        CharSequence iconPackLabel = this.hintSource.jobs.getIconPackLabel();
        iconPackLabelTarget.summary = iconPackLabel;
        iconPackLabelTarget.notifyChanged();
        updateBackgroundLabel();
        updateTextColorLabel();

        // The builder's result, not the builder itself, is attached to the parent and returned.
        SettingsScreen pref = screen.build();
        sesamePreferenceScreen.addPreference(pref);
        return pref;
    }
}
