/*
 * Builds the Features settings sub-screen and keeps four of its switches in step with the state
 * they mirror. build puts the rows into a new SesamePreferenceScreen and attaches the result to
 * the parent screen. Which rows appear depends on API level, device name, the low-RAM flag, a
 * tablet resource, remote config values and lock-screen capabilities. While building, it stores
 * the notification-dots, morning-mode, usage-breaker and lock-screen switches in fields.
 * onSharedPreferenceChanged and syncNotificationDots later read the real state and flip a stored
 * switch only when it disagrees. A switch whose row was never built stays null and its updates are
 * skipped.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class FeaturesScreen extends PreferenceScreen {

    /**
     * Set only by build, and only when the root-or-secure-lock condition holds; null otherwise,
     * which makes the lock-screen key a no-op in onSharedPreferenceChanged.
     */
    public SwitchPreference lockScreenPref;
    /**
     * Stays null when morning mode is not allowed, so changes to that key are then ignored.
     */
    public SwitchPreference morningModePref;
    /**
     * Built only on Pie or later; on older devices this stays null.
     */
    public SwitchPreference usageBreakerPref;
    /**
     * Set only when the dots switch is chosen over the notification-integration row;
     * syncNotificationDots and the dots key do nothing while it is null.
     */
    public SwitchPreference notificationDotsPref;
    /**
     * Must be a NotificationDotsController at runtime, because both dots paths cast it to that
     * type.
     */
    public final Cache notificationSettings;
    public final NotificationsState preferenceSource;
    public final ResultHolder3 settingsSource;
    /**
     * Cast to LockScreenController in build and in the lock-screen key handler, so the injected
     * object must be of that type.
     */
    public final HomeButtonHandler homeButtonHandler;
    public final EventBus screenFlags;
    public final HomeScrollController screenStore;
    public final MarkerType markerType;
    public final ConstantsHolder2 homeSettings;
    public final AnimationEffect layoutSettings;
    public final ProUpgradeController gestureSettings;
    public final MorningModeController2 morningSettings;
    public final MorningModeController morningModeChecker;
    public final AppDependencies tipsSettings;
    public final UsageBreakerListener usageBreakerSettings;
    public final SearchSettings searchSettings;
    /**
     * Copied once from the build info at construction; it later chooses the low-RAM summary and
     * the compact style of the notification rows.
     */
    public final boolean lowRamDevice;
    /** The remote config the rows depend on (the container's RemoteSettings). */
    public final RemoteSettings remoteConfig = (RemoteSettings) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);

    /**
     * Several parameters are stored under other field names: prefSource becomes homeButtonHandler,
     * preferences becomes layoutSettings, properties becomes morningSettings and dependencies
     * becomes tipsSettings.
     */
    public FeaturesScreen(Session3 provider, final BuildInfo iconManager, final Cache
                          notificationSettings, final NotificationsState preferenceSource,
            final ResultHolder3 settingsSource, final HomeButtonHandler prefSource,
            final EventBus screenFlags, final HomeScrollController screenStore, final MarkerType
            markerType, final ConstantsHolder2 homeSettings, final AnimationEffect preferences,
            final ProUpgradeController
            gestureSettings, final MorningModeController2 properties, final MorningModeController
            morningModeChecker, final AppDependencies dependencies, final
            UsageBreakerListener usageBreakerSettings, final SearchSettings searchSettings) {
        // The key handed to the superclass differs from the one getKey returns.
        super(provider, "KEY_SCREEN_FEATURE");
        this.notificationSettings = notificationSettings;
        this.preferenceSource = preferenceSource;
        this.settingsSource = settingsSource;
        this.homeButtonHandler = prefSource;
        this.screenFlags = screenFlags;
        this.screenStore = screenStore;
        this.markerType = markerType;
        this.homeSettings = homeSettings;
        this.layoutSettings = preferences;
        this.gestureSettings = gestureSettings;
        this.morningSettings = properties;
        this.morningModeChecker = morningModeChecker;
        this.tipsSettings = dependencies;
        this.usageBreakerSettings = usageBreakerSettings;
        this.searchSettings = searchSettings;
        // Only the low-RAM flag is kept from iconManager; the object itself is not stored.
        this.lowRamDevice = iconManager.lowRamDevice;
    }

    /**
     * Pulls the dots state from the controller and writes it into the switch only on a mismatch.
     * For example, a switch showing false while isDotsEnabled returns true gets setChecked2(true)
     * followed by prepare. Matching states leave the switch untouched.
     */
    @Override
    public final void syncNotificationDots() {
        final SwitchPreference i = this.notificationDotsPref;
        if (i != null) {
            final boolean dotsEnabled = ((NotificationDotsController) this.notificationSettings).isDotsEnabled();
            if (i.checked != dotsEnabled) {
                i.setChecked2(dotsEnabled);
                i.prepare();
            }
        }
    }

    @Override
    public final String getKey() {
        return "pref_screen_features";
    }

    /**
     * Mirrors a changed preference key into its switch. Each case skips a switch that was never
     * built and skips a switch that already shows the current value. Unknown keys fall through to
     * default and do nothing.
     */
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // A null key carries nothing to match against, so the method returns before the switch.
        if (s == null) {
            return;
        }
        switch (s) {
            case "dralalio.launcher.key.ENABLE_USAGE_BREAKER": {
                final SwitchPreference usageBreakerPref = this.usageBreakerPref;
                if (usageBreakerPref == null) {
                    break;
                }
                // The usage-breaker state is taken from the controller, not from the changed
                // preferences.
                final boolean usageBreakerEnabled = ((UsageBreaker) this.usageBreakerSettings)
                        .isEnabled();
                if (usageBreakerPref.checked == usageBreakerEnabled) {
                    break;
                }
                usageBreakerPref.setChecked2(usageBreakerEnabled);
                usageBreakerPref.prepare();
                break;
            }
            case "dralalio.launcher.key.NOTIFICATION_DOTS": {
                final SwitchPreference notificationDotsPref = this.notificationDotsPref;
                if (notificationDotsPref == null) {
                    break;
                }
                final boolean dotsEnabled = ((NotificationDotsController) this.notificationSettings).isDotsEnabled();
                if (notificationDotsPref.checked == dotsEnabled) {
                    break;
                }
                notificationDotsPref.setChecked2(dotsEnabled);
                notificationDotsPref.prepare();
                return;
            }
            case "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED": {
                final SwitchPreference lockScreenPref = this.lockScreenPref;
                if (lockScreenPref == null) {
                    break;
                }
                // The lock-screen state comes from the controller's lockScreenEnabled field, so
                // the switch follows the controller even if the two diverge.
                final boolean lockScreenEnabled = ((LockScreenController) this.homeButtonHandler).lockScreenEnabled;
                if (lockScreenPref.checked == lockScreenEnabled) {
                    break;
                }
                lockScreenPref.setChecked2(lockScreenEnabled);
                lockScreenPref.prepare();
                return;
            }
            case "dralalio.launcher.key.ENABLE_MORNING_MODE": {
                final SwitchPreference morningModePref = this.morningModePref;
                if (morningModePref == null) {
                    break;
                }
                // Unlike the other cases, morning mode is read straight from the changed
                // preferences, with false when the key is absent.
                final boolean morningModeEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false);
                if (morningModePref.checked == morningModeEnabled) {
                    break;
                }
                morningModePref.setChecked2(morningModeEnabled);
                morningModePref.prepare();
                return;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Rows are added in order: home widget, notifications, morning mode, hidden apps, music, usage
     * breaker, power-user tips, search, the home button switch, lock screen, then the advanced
     * section. Each conditional row is simply left out when its condition fails, so later rows
     * keep their relative order.
     */
    @Override
    public final SettingsScreen build(final SettingsActivity settingsActivity, final SesamePreferenceScreen sesamePreferenceScreen) {
        final SesamePreferenceScreen sesamePreferenceScreen2 = new SesamePreferenceScreen(sesamePreferenceScreen, this.owner);
        sesamePreferenceScreen2.titleRes = R.string.pref_category_features;
        sesamePreferenceScreen2.summaryRes = R.string.pref_category_features_summary_v2;
        sesamePreferenceScreen2.iconRes = R.drawable.ic_ip_act_star;
        // The new sub-screen is created with enabled set to false before any row is added.
        sesamePreferenceScreen2.enabled = false;
        // Home widget
        final PreferenceBase setKey2 = new PreferenceBase("KEY_SCREEN_AT_A_GLANCE");
        setKey2.titleRes = R.string.pref_category_home_widget;
        setKey2.summaryRes = R.string.pref_category_home_widget_summary_v2;
        setKey2.iconRes = R.drawable.ic_ip_act_at_a_glance;
        setKey2.action = new GoogleButtonListener(this, 0);
        sesamePreferenceScreen2.addPreference(setKey2);
        final String value = Build.DEVICE;
        BuildInfo.Companion.getClass();
        // Notification preferences are not offered on the "jagar" device
        if (!StringUtils.areEqual(value, "jagar")) {
            // summaryRes holds the low-RAM text for the dots switch in the else branch; the
            // integration branch uses the same resource directly.
            final boolean atLeastOreo = BuildVersions.atLeastOreo;
            final int summaryRes = R.string.pref_notifications_unsupported_low_ram;
            // The integration row is built on Oreo or later unless the remote
            // allow_notification_summary value compares equal to Boolean.FALSE. Otherwise the dots
            // switch is built instead, so exactly one of the two rows appears.
            if (atLeastOreo && !StringUtils.areEqual(this.remoteConfig.getBoolean("allow_notification_summary"), Boolean.FALSE)) {
                final PreferenceBase setKey3 = new PreferenceBase("KEY_NOTIFICATION_INTEGRATION");
                setKey3.iconRes = R.drawable.ic_ip_act_message;
                setKey3.titleRes = R.string.notifications;
                // The low-RAM summary is applied only when the device is low-RAM, where the row is
                // also compact; on any other device the row has no summary set here.
                if (this.lowRamDevice) {
                    setKey3.summaryRes = R.string.pref_notifications_unsupported_low_ram;
                }
                // The compact style is set before prepare, so prepare sees the final layout
                // choice.
                setKey3.compact = this.lowRamDevice;
                setKey3.prepare();
                setKey3.action = new ConditionalElement(this, 1);
                sesamePreferenceScreen2.addPreference(setKey3);
            }
            else {
                final SwitchPreference switchPreference = new SwitchPreference("dralalio.launcher.key.NOTIFICATION_DOTS");
                switchPreference.defaultValue = false;
                switchPreference.titleRes = R.string.pref_notification_previews;
                // On a low-RAM device the dots switch shows the low-RAM unsupported text held in
                // summaryRes as its summary; otherwise it shows the onboarding title.
                switchPreference.summaryRes = (this.lowRamDevice ? summaryRes : R.string.notification_onboarding_title);
                switchPreference.compact = this.lowRamDevice;
                switchPreference.prepare();
                switchPreference.iconRes = R.drawable.ic_ip_act_message;
                // Only this branch stores a switch in notificationDotsPref; the integration row is
                // not tracked.
                switchPreference.changeListener = new ScreenActionListener(this, 2);
                sesamePreferenceScreen2.addPreference(switchPreference);
                this.notificationDotsPref = switchPreference;
            }
        }
        // The morning-mode switch is stored only when the checker allows it, which ties its later
        // updates to the same condition.
        if (this.morningModeChecker.isMorningModeAllowed()) {
            final SwitchPreference changeListener = new SwitchPreference("dralalio.launcher.key.ENABLE_MORNING_MODE");
            changeListener.titleRes = R.string.morning_mode;
            changeListener.summaryRes = R.string.morning_mode_summary;
            changeListener.iconRes = R.drawable.ic_ip_act_sun_horizon;
            changeListener.defaultValue = false;
            changeListener.changeListener = new ConditionalElement(this, 2);
            sesamePreferenceScreen2.addPreference(changeListener);
            this.morningModePref = changeListener;
        }
        final PreferenceBase setKey4 = new PreferenceBase("KEY_HIDDEN_APPS");
        setKey4.titleRes = R.string.category_blacklist;
        setKey4.summaryRes = R.string.hide_apps_optimize_app_list;
        setKey4.iconRes = R.drawable.ic_ip_act_eye_crossed;
        // The hidden-apps row is handed to MessagesKt.send instead of being added directly. The
        // returned row, keyed KEY_EDIT_MEDIA, is filled in as the music entry.
        setKey4.action = new DispatchTask(this, 2);
        // Music
        final PreferenceBase sendAndCreate = MessagesKt.send(sesamePreferenceScreen2, setKey4, "KEY_EDIT_MEDIA");
        sendAndCreate.title = buildTitle(R.string.category_music_v2, settingsActivity);
        sendAndCreate.summaryRes = R.string.app_options_music_summary;
        sendAndCreate.iconRes = R.drawable.ic_ip_cat_music;
        sendAndCreate.action = new ScreenActionListener(this, 0);
        sesamePreferenceScreen2.addPreference(sendAndCreate);
        // The usage-breaker switch exists only from Pie on; onSharedPreferenceChanged relies on
        // the null field below that level.
        if (BuildVersions.atLeastPie) {
            final SwitchPreference switchPreference2 = new SwitchPreference("dralalio.launcher.key.ENABLE_USAGE_BREAKER");
            switchPreference2.title = buildTitle(R.string.usage_breaker, settingsActivity);
            switchPreference2.summaryRes = R.string.usage_breaker_description;
            switchPreference2.iconRes = R.drawable.ic_ip_act_timer;
            switchPreference2.changeListener = new ConditionalElement(this, 0);
            sesamePreferenceScreen2.addPreference(switchPreference2);
            this.usageBreakerPref = switchPreference2;
        }
        // Power user tips
        final FailureResult titleRes = new FailureResult("KEY_FEATURES_CATEGORY_TIPS");
        titleRes.titleRes = R.string.pref_category_power_users;
        sesamePreferenceScreen2.addPreference(titleRes);
        final PreferenceBase setKey5 = new PreferenceBase("KEY_POP_UPS_EXPLANATION");
        setKey5.titleRes = R.string.pop_up_explanation_title;
        setKey5.iconRes = R.drawable.ic_ip_act_pop_up;
        setKey5.action = new DispatchTask(this, 0);
        // send is used the same way again: the pop-ups row goes in, and the returned row becomes
        // the search entry.
        final PreferenceBase sendAndCreate2 = MessagesKt.send(sesamePreferenceScreen2, setKey5, "KEY_SEARCH");
        sendAndCreate2.titleRes = R.string.pref_category_search;
        sendAndCreate2.iconRes = R.drawable.ic_ip_act_search;
        sendAndCreate2.action = new DialogActionHandler(this);
        sesamePreferenceScreen2.addPreference(sendAndCreate2);
        final SwitchPreference changeListener3 = new SwitchPreference("dralalio.launcher.key" + ".GOOGLE_BUTTON");
        changeListener3.titleRes = R.string.pref_niagara_button_title;
        changeListener3.summaryRes = R.string.pref_niagara_button_summary;
        changeListener3.iconRes = R.drawable.ic_ip_act_niagara_button;
        changeListener3.changeListener = new GoogleButtonListener(this, 1);
        sesamePreferenceScreen2.addPreference(changeListener3);
        final LockScreenController lockScreenController = (LockScreenController) this.homeButtonHandler;
        // The row appears when either root is granted or secure lock is supported; with neither,
        // lockScreenPref stays null.
        if (lockScreenController.rootGranted || lockScreenController.secureLockSupported) {
            final SwitchPreference switchPreference3 = new SwitchPreference("dralalio.launcher" +
                    ".key.LOCK_SCREEN_ACTION_ENABLED");
            switchPreference3.title = buildTitle(R.string.pref_lock_screen_implementation, settingsActivity);
            // The plain summary is used as-is when root is granted. Without root it is combined
            // with the root-required text via the concatenation resource.
            final String lockScreenSummary = this.config.getString(R.string.pref_lock_screen_implementation_summary);
            // Without root access the summary also notes that root is required
            switchPreference3.summary = !lockScreenController.rootGranted
                    ? DimensionUtils.formatText(this.config, R.string.concatenation_dot, R.string.root_required, 0, null,
                    lockScreenSummary, 12) : lockScreenSummary;
            switchPreference3.iconRes = R.drawable.ic_ip_act_power_settings;
            // The lock-screen listener receives the title and summary resource ids that were used
            // to build this row. Switching off, or to the current state, is applied at once;
            // switching on launches SuspendStep kind 0 (the enable prompt) and returns false.
            switchPreference3.changeListener = new TimedQueueImpl(this, R.string.pref_lock_screen_implementation, R.string.pref_lock_screen_implementation_summary, newValue -> {
                if (!((Boolean) newValue) || lockScreenController.lockScreenEnabled) {
                    return true;
                }
                CoroutineLauncher.launch(this.environment, null, 0, new SuspendStep(this, null, 0), 3);
                return false;
            });
            sesamePreferenceScreen2.addPreference(switchPreference3);
            this.lockScreenPref = switchPreference3;
        }
        // Advanced Settings
        final FailureResult native1 = new FailureResult("KEY_FEATURES_CATEGORY_ADVANCED");
        native1.titleRes = R.string.pref_advanced;
        sesamePreferenceScreen2.addPreference(native1);
        // Defaults to on; like the smart-sort row below, it gets an action rather than a change
        // listener.
        final SwitchPreference defaultValue = new SwitchPreference("dralalio.launcher.key.SHOW_MOST_USED_APPS");
        defaultValue.defaultValue = true;
        defaultValue.titleRes = R.string.pref_show_most_used;
        defaultValue.summaryRes = R.string.app_options_suggestions_add_summary_v2;
        defaultValue.action = new ScreenActionListener(this, 1);
        sesamePreferenceScreen2.addPreference(defaultValue);
        final SwitchPreference defaultValue2 = new SwitchPreference("dralalio.launcher.key.SMART_SORT");
        defaultValue2.defaultValue = true;
        defaultValue2.titleRes = R.string.pref_smart_sort;
        defaultValue2.summaryRes = R.string.pref_smart_sort_summary_v2;
        defaultValue2.action = new DispatchTask(this, 1);
        sesamePreferenceScreen2.addPreference(defaultValue2);
        // The tablet boolean resource picks exactly one row: the two-column layout switch, which
        // defaults to on, on tablets; the rotation switch, which defaults to off, elsewhere.
        if (settingsActivity.getResources().getBoolean(R.bool.is_tablet)) {
            final SwitchPreference changeListener4 = new SwitchPreference("dralalio.launcher.key" + ".USE_2C_LAYOUT_ON_LARGE_SCREEN");
            changeListener4.defaultValue = true;
            changeListener4.titleRes = R.string.pref_large_screen_two_column_layout;
            changeListener4.summaryRes = R.string.pref_large_screen_two_column_layout_summary;
            changeListener4.changeListener = new DialogActionHandler(this);
            sesamePreferenceScreen2.addPreference(changeListener4);
        }
        else {
            final SwitchPreference defaultValue3 = new SwitchPreference("dralalio.launcher.key" +
                    ".ALWAYS_ALLOW_LANDSCAPE_MODE");
            defaultValue3.defaultValue = false;
            defaultValue3.titleRes = R.string.pref_allow_home_screen_rotation;
            defaultValue3.summaryRes = R.string.pref_allow_home_screen_rotation_summary;
            sesamePreferenceScreen2.addPreference(defaultValue3);
        }
        final SwitchPreference changeListener5 = new SwitchPreference("dralalio.launcher.key" +
                ".ALLOW_HAPTIC_FEEDBACK");
        changeListener5.defaultValue = true;
        changeListener5.titleRes = R.string.pref_allow_haptic_feedback;
        // summaryRes holds the text for the off state and textResId the text for the on state.
        changeListener5.summaryRes = R.string.pref_allow_haptic_feedback_summary_off;
        changeListener5.textResId = R.string.pref_allow_haptic_feedback_summary_on;
        changeListener5.changeListener = new MediaSourceFactoryWrapper(26, this);
        sesamePreferenceScreen2.addPreference(changeListener5);
        // The gesture-navigation row is shown when the remote flag is TRUE, or when the API level
        // is at least Q but below R. For example, a device on Q shows it without the flag, while a
        // device on R shows it only with the flag set.
        if (StringUtils.areEqual(this.remoteConfig.getBoolean("force_show_gesture_navigation_explainer"), Boolean.TRUE) || (BuildVersions.atLeastQ && !BuildVersions.atLeastR)) {
            final PreferenceBase setKey6 = new PreferenceBase("KEY_GESTURE_NAVIGATION");
            setKey6.titleRes = R.string.dialog_gesture_navigation_title;
            setKey6.action = new GoogleButtonListener(this, 2);
            sesamePreferenceScreen2.addPreference(setKey6);
        }
        // The sub-screen is built only after all rows are added. The result is attached to the
        // parent and also returned, so the caller receives the same object the parent now holds.
        final SettingsScreen build = sesamePreferenceScreen2.build();
        sesamePreferenceScreen.addPreference(build);
        return build;
    }
}
