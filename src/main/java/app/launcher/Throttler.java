/*
 * Tracks which launcher tips and onboarding steps count as done, as a bitmask of single-bit flags
 * kept in SharedPreferences, and builds the card for each step. The constructor loads the stored
 * mask and works out which bits this device and configuration enable. It announces those steps
 * through the TutorialEntryTracker, then registers for permission and remote-setting changes.
 * findStep and check convert between a bit and its BatchEvent through flagEntries, and
 * shouldShowFlag decides visibility. Within this class only setFlag and reset change the mask, and
 * each change is followed by an announcement of the affected steps.
 */
package app.launcher;

import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import kotlin.Pair;
import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

public final class Throttler implements SurveyPromptProvider, AppDrawerListener, SurveyEligibilityChecker, KoinComponent, EventNotifier, OnboardingManager, IconLayoutManager {

    public final BuildInfo configuration;
    public final RemoteSettings appSettings;
    public final SharedPreferences preferences;
    public final CalendarPermissions permissions;
    public final TutorialEntryTracker flagHandler;
    public final StateStore bundleProvider;
    public final AnalyticsLogger analyticsLogger;
    public final Payload2 tipManager;
    public final AccountService onboardingStore;
    /**
     * Bitmask of steps marked done; a set bit makes shouldShowFlag return false for that step, and
     * setFlag writes the field back under the preference key each time it changes.
     */
    public long onboardingFlags;
    /**
     * Each pair maps one bit value to its step. findStep searches by bit and check searches by
     * step, and both take the first match, so each bit and each step should appear once. The list
     * is not in bit order (131072 comes last), which sets the order in which reset announces
     * steps.
     */
    public final List<Pair> flagEntries;

    public Throttler(BuildInfo settingsSource, RemoteSettings appSettings, SharedPreferences sharedPreferences, CalendarPermissions calendarPermissions, TutorialEntryTracker eventDispatcher, StateStore bundleProvider, AnalyticsLogger analyticsLogger, Payload2 tipManager, AccountService authSession) {
        this.configuration = settingsSource;
        this.appSettings = appSettings;
        this.preferences = sharedPreferences;
        this.permissions = calendarPermissions;
        this.flagHandler = eventDispatcher;
        this.bundleProvider = bundleProvider;
        this.analyticsLogger = analyticsLogger;
        this.tipManager = tipManager;
        this.onboardingStore = authSession;
        // With no stored value the fixed first-run mask is used, so on a fresh install the bits in
        // it already count as done.
        this.onboardingFlags = sharedPreferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 501689);
        this.flagEntries = ListFactory.listOf(
            new Pair<>(1L, BatchEvent.PRO_ONBOARDING_CALENDAR),
            new Pair<>(4L, BatchEvent.PRO_PROMOTION),
            new Pair<>(8L, BatchEvent.HIDE_APPS_ONBOARDING),
            new Pair<>(16L, BatchEvent.NOTIFICATION_ONBOARDING),
            new Pair<>(32L, BatchEvent.LEFT_ALPHABET_ONBOARDING),
            new Pair<>(64L, BatchEvent.ONBOARDING_BUNDLE),
            new Pair<>(128L, BatchEvent.SEARCH_GESTURE_CHANGED),
            new Pair<>(256L, BatchEvent.FAMILIARIZE_ONBOARDING),
            new Pair<>(512L, BatchEvent.SETTINGS_ONBOARDING),
            new Pair<>(1024L, BatchEvent.PRO_ONBOARDING_WEATHER),
            new Pair<>(2048L, BatchEvent.WELLBEING_ANALYTICS_OPT_IN),
            new Pair<>(4096L, BatchEvent.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
            new Pair<>(8192L, BatchEvent.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
            new Pair<>(16384L, BatchEvent.PRO_ONBOARDING_BUNDLE),
            new Pair<>(32768L, BatchEvent.PRO_ONBOARDING_ICON_ASSISTANT),
            new Pair<>(65536L, BatchEvent.PRO_ONBOARDING_LINK_EMAIL),
            new Pair<>(262144L, BatchEvent.PRO_ONBOARDING_THEMES),
            new Pair<>(524288L, BatchEvent.FREE_ONBOARDING_THEMES),
            new Pair<>(131072L, BatchEvent.INVITE_ACCEPTED)
        );
        // Chooses the mask of tips this install should offer: one fixed set when the calendar
        // permissions config is disabled, another when it is enabled.
        long enabledFlags = !((ConfigProvider) calendarPermissions).getConfig().enabled
            ? 658424L
            : 520185L;

        // Bit 2048 is kept only when areEqual reports the remote setting equal to true; -2049 is
        // the complement of 2048, so the AND clears just that bit.
        if ((enabledFlags & 2048L) == 2048 && !EqualityUtils.areEqual(this.appSettings.getBoolean("allow_wellbeing_opt_in_prompt"), true)) {
            enabledFlags &= -2049;
        }

        Boolean linkEmailTip = this.appSettings.getBoolean("show_link_email_tip");
        // Because ?: binds looser than &&, this reads as (bit set and setting present) ? !setting
        // : true. Tracing each case, bit 65536 survives only when the setting is present and true;
        // a null setting clears it.
        if ((enabledFlags & 65536) == 65536 && linkEmailTip != null ? !linkEmailTip : true) {
            enabledFlags &= -65537;
        }

        // On Xiaomi devices at or above the R level, bit 4096 is added when the incremental build
        // string shows a major version of 12 or higher.
        if (BuildInfo.matchesVendor("xiaomi") && FeatureFlags.atLeastR) {
            // Parse the major version between the leading character and the first dot
            String incrementalVersion = Build.VERSION.INCREMENTAL;
            if (StringsKt.contains(incrementalVersion, 'V', false)) {
                int dotIndex = StringsKt.indexOf(incrementalVersion, '.', 0, false);
                if (dotIndex >= 0) {
                    // For "V12.5.1" the first dot is at index 3, so the text is "12", which parses
                    // to 12 and enables the bit; a non-numeric segment gives null and leaves the
                    // mask unchanged.
                    String majorVersionText = incrementalVersion.substring(1, dotIndex);
                    Integer majorVersion = kotlin.text.StringsKt.toIntOrNull(majorVersionText);
                    if (majorVersion != null && majorVersion >= 12) {
                        enabledFlags |= 4096L;
                    }
                }
            }
        }

        // Announce every enabled tip whose flag has not been stored yet
        if ((this.onboardingFlags & enabledFlags) != enabledFlags) {
            // Once any enabled bit is missing from the stored mask, every enabled bit is
            // announced, not only the missing ones.
            long flagMask = 1;
            for (int i = 0; i < 64; i++) {
                // For a non-negative mask, a probe above it means no higher bits remain, so the
                // loop stops early; a negative mask, with bit 63 set, is scanned through all 64
                // positions.
                if (flagMask > enabledFlags && enabledFlags >= 0) {
                    break;
                }
                if ((flagMask & enabledFlags) == flagMask) {
                    // Every enabled bit needs an entry in flagEntries, because findStep throws
                    // SwitchCaseException for a bit it cannot find and nothing here catches it.
                    BatchEvent taskStep = this.findStep(flagMask);
                    this.flagHandler.updateEntry(taskStep, this);
                }
                flagMask <<= 1;
            }
        }

        DialogHelpers.addListener(calendarPermissions, this);
        appSettings.listeners.register(this);
    }

    @Override
    public TipResult resolve(BatchEvent onboardingStep, BatchEventArgs listener) {
        // Each step maps to a card built from a message string, a button label, an icon, an
        // ActionDispatcher4 and either an ActionRouter or a DismissAction, each tagged with its
        // own integer, plus the same trailing 212. PRO_PROMOTION has no case, so it reaches
        // default and throws, as would any new BatchEvent value without a case here.
        switch (onboardingStep) {
            case PRO_ONBOARDING_CALENDAR:
                return TipFactory.create(listener.builder, listener, R.string.pref_calendar_home_events_explanation, null, R.string.button_more, R.drawable.ic_ip_act_event, new ActionDispatcher4(this, 20), new ActionRouter(this, 8), 212);
            case HIDE_APPS_ONBOARDING:
                return TipFactory.create(listener.builder, listener, R.string.hide_apps_optimize_app_list, null, R.string.button_sure, R.drawable.ic_ip_act_clean_up, new ActionDispatcher4(this, 6), new ActionRouter(this, 2), 212);
            case NOTIFICATION_ONBOARDING:
                return TipFactory.create(listener.builder, listener, R.string.notification_onboarding_title, null, R.string.button_enable, R.drawable.ic_ip_act_message, new ActionDispatcher4(this, 8), new ActionRouter(this, 7), 212);
            case LEFT_ALPHABET_ONBOARDING:
                return TipFactory.create(listener.builder, listener, R.string.left_alphabet_onboarding_message, null, R.string.button_okay, R.drawable.ic_ip_act_arrow_back, new ActionDispatcher4(this, 13), new DismissAction(this, 4), 212);
            case ONBOARDING_BUNDLE:
                return TipFactory.create(listener.builder, listener, R.string.onboarding_bundle, null, R.string.button_show_me_how, R.drawable.ic_ip_act_light_bulb, new ActionDispatcher4(this, 14), new DismissAction(this, 5), 212);
            case SEARCH_GESTURE_CHANGED:
                return TipFactory.create(listener.builder, listener, R.string.pref_search_gesture_change_message, null, R.string.button_great, R.drawable.ic_ip_act_gesture_swipe_up, new ActionDispatcher4(this, 15), new DismissAction(this, 6), 212);
            case FAMILIARIZE_ONBOARDING:
                return TipFactory.create(listener.builder, listener, R.string.familiarize_onboarding_message, null, R.string.button_alright, R.drawable.ic_ip_act_trending_up, new ActionDispatcher4(this, 12), new DismissAction(this, 8), 212);
            case SETTINGS_ONBOARDING:
                return TipFactory.create(listener.builder, listener, R.string.settings_onboarding_message, null, R.string.button_great, R.drawable.ic_ip_act_settings, new ActionDispatcher4(this, 18), new DismissAction(this, 11), 212);
            case PRO_ONBOARDING_WEATHER:
                return TipFactory.create(listener.builder, listener, R.string.weather_enable_prompt, null, R.string.button_show_me_how, R.drawable.ic_ip_act_sun, new ActionDispatcher4(this, 1), new ActionRouter(this, 1), 212);
            case WELLBEING_ANALYTICS_OPT_IN:
                return TipFactory.create(listener.builder, listener, R.string.wellbeing_research_opt_in, null, R.string.button_more, R.drawable.ic_ip_act_volunteer_activism, new ActionDispatcher4(this, 2), new ActionRouter(this, 3), 212);
            case XIAOMI_FULL_SCREEN_GESTURES_MIUI_12:
                return TipFactory.create(listener.builder, listener, R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, R.drawable.ic_ip_act_gesture_swipe_up, new ActionDispatcher4(this, 19), new DismissAction(this, 12), 212);
            case PRO_ONBOARDING_ENABLE_MEDIA_SECTION:
                return TipFactory.create(listener.builder, listener, R.string.music_apps_introduction, null, R.string.button_more, R.drawable.ic_ip_cat_music, new ActionDispatcher4(this, 3), new ActionRouter(this, 4), 212);
            case PRO_ONBOARDING_BUNDLE:
                return TipFactory.create(listener.builder, listener, R.string.pro_bundle, null, R.string.button_show_me_how, R.drawable.ic_ip_act_niagara_pro, new ActionDispatcher4(this, 4), new DismissAction(this, 0), 212);
            case PRO_ONBOARDING_ICON_ASSISTANT:
                return TipFactory.create(listener.builder, listener, R.string.icon_assistant_benefit, null, R.string.button_okay, R.drawable.ic_ip_act_pen_tool, new ActionDispatcher4(this, 5), new ActionRouter(this, 5), 212);
            case PRO_ONBOARDING_LINK_EMAIL:
                return TipFactory.create(listener.builder, listener, R.string.account_add_email_dialog_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_mail, new ActionDispatcher4(this, 7), new ActionRouter(this, 6), 212);
            case PRO_ONBOARDING_THEMES:
                return TipFactory.create(listener.builder, listener, R.string.theme_pro_tip_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_wide_brush, new ActionDispatcher4(this, 11), new DismissAction(this, 3), 212);
            case FREE_ONBOARDING_THEMES:
                return TipFactory.create(listener.builder, listener, R.string.theme_tip_title, null, R.string.theme_tip_button, R.drawable.ic_ip_act_wide_brush, new ActionDispatcher4(this, 10), new DismissAction(this, 2), 212);
            case INVITE_ACCEPTED:
                return TipFactory.create(listener.builder, listener, R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title, R.drawable.ic_ip_act_ic_fluent_gift, new ActionDispatcher4(this, 9), new DismissAction(this, 1), 212);
            default:
                throw new SwitchCaseException(onboardingStep);
        }
    }

    @Override
    public void scheduleSurvey() {
        // Announces the wellbeing opt-in step unconditionally, and the link-email step only when
        // show_link_email_tip is exactly true; a null value counts as false.
        BatchEvent taskStep = this.findStep(2048L);
        this.flagHandler.updateEntry(taskStep, this);
        Boolean linkEmailTip = this.appSettings.getBoolean("show_link_email_tip");
        boolean isSet;

        isSet = linkEmailTip != null && linkEmailTip;
        if (isSet) {
            BatchEvent taskStep2 = this.findStep(65536L);
            this.flagHandler.updateEntry(taskStep2, this);
        }
    }

    @Override
    public Koin getKoin() {
        // Resolves the process-wide Koin instance from GlobalContext, so lookups through
        // KoinComponent use the global container.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * With Pro on, the licence change marks bit 524288, the free themes tip, as done before the delayed
     * action is scheduled.
     */
    @Override
    public void onSettingsChanged(ProStatus state) {
        // setFlag returns false and does nothing more if the bit is already set. Turning Pro off
        // does not clear the bit again.
        if (state.enabled) {
            this.setFlag(true, 524288L);
        }
        EqualityUtils.schedule(386049L, new ActionDispatcher4(this, 0));
    }

    public boolean shouldShowFlag(long flag) {
        // Done steps are rejected first, so a done step stays hidden whatever the checks below
        // say. For a multi-bit flag, every one of its bits must be set for it to count as done.
        if ((this.onboardingFlags & flag) == flag) {
            return false;
        }
        // A flag whose bits all lie inside this fixed mask shows only while the calendar
        // permissions config is enabled. Other flags fall through to the single-bit cases, and any
        // flag not matched below shows.
        if ((0x5e401 & flag) == flag) {
            return ((ConfigProvider) this.permissions).getConfig().enabled;
        }
        // Bit 16 is the notification onboarding tip, shown only where notification access works:
        // not on a low-RAM device (BuildInfo, the key the container hands in here).
        if (flag == 16) {
            return !this.configuration.lowRamDevice;
        }
        if (flag == 2048) {
            // Same rule as in the constructor: the step shows only when the remote wellbeing
            // prompt setting equals true.
            return EqualityUtils.areEqual(this.appSettings.getBoolean("allow_wellbeing_opt_in_prompt"), true);
        }
        return true;
    }

    @Override
    public boolean check(BatchEvent step) {
        Pair matchingEntry = null;
        // Steps are compared by reference, which holds for BatchEvent because resolve switches on
        // it as an enum.
        for (Pair entry : this.flagEntries) {
            if (entry.getSecond() == step) {
                matchingEntry = entry;
                break;
            }
        }
        Pair entry = matchingEntry;
        if (entry == null) {
            // A step with no entry throws instead of being treated as hidden.
            throw new SwitchCaseException(step);
        }
        long bitValue = ((Number) entry.getFirst()).longValue();
        return this.shouldShowFlag(bitValue);
    }

    /**
     * Passing true sets the bits of flag and false clears them. It returns false without writing
     * when the mask is already in that state, for example setFlag(true, 8) with bit 8 already set.
     */
    public boolean setFlag(boolean isEmpty, long flag) {
        boolean hasFlag = (this.onboardingFlags & flag) == flag;
        if (hasFlag == isEmpty) {
            return false;
        }
        // The clear branch runs only when every bit of flag is set, so XOR with flag clears
        // exactly those bits, and & -1 leaves the mask unchanged. Example: mask 0b1100 and flag
        // 0b0100 give 0b1000.
        this.onboardingFlags = isEmpty ? (this.onboardingFlags | flag) : (this.onboardingFlags & -1 ^ flag);
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.onboardingFlags);
        // apply writes to disk asynchronously, but the field is already updated, so later reads
        // through this object see the new value at once.
        editor.apply();
        // A combined multi-bit flag has no single entry, so findStep throws and the exception is
        // swallowed: the mask is still saved, but no step is announced.
        try {
            BatchEvent taskStep = this.findStep(flag);
            this.flagHandler.updateEntry(taskStep, this);
        } catch (SwitchCaseException exc) {
        }
        return true;
    }

    /**
     * Drops the stored bits and goes back to the first-run value, so every tip the app shows on
     * a fresh install shows again; listeners hear of each tip.
     */
    @Override
    public void reset() {
        this.preferences.edit().remove("dralalio.launcher.key.ONBOARDING_FLAGS").apply();
        // After the removal the key is absent, so getLong returns the first-run default;
        // SharedPreferences reflects an applied edit in memory before the disk write finishes.
        this.onboardingFlags = this.preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 501689);
        // Every other entry is announced in list order, whether or not its bit is in the default
        // mask.
        for (Pair entry : this.flagEntries) {
            // The promotion tip (bit 4) is not part of any first-run mask, so it is not announced here.
            if (((Number) entry.getFirst()).longValue() == 4L) {
                continue;
            }
            this.flagHandler.updateEntry((BatchEvent) entry.getSecond(), this);
        }
    }

    public BatchEvent findStep(long flag) {
        Pair matchingEntry = null;
        for (Pair entry : this.flagEntries) {
            // Only an exact match counts, so a combined value such as 24 (8 | 16) matches no entry
            // and reaches the throw below.
            if (((Number) entry.getFirst()).longValue() == flag) {
                matchingEntry = entry;
                break;
            }
        }
        Pair entry = matchingEntry;
        if (entry != null) {
            BatchEvent step = (BatchEvent) entry.getSecond();
            if (step != null) {
                return step;
            }
        }
        // The unmatched value is passed to the exception as its decimal string.
        throw new SwitchCaseException(String.valueOf(flag));
    }
}
