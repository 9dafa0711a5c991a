/*
 * Builds the launcher's settings tree in one of two modes, chosen by the constructor and stored in
 * screenType. Mode 0 is the advanced subscreen and mode 1 is the root screen. The root constructor
 * creates every section and a nested mode-0 instance, so the whole two-level tree exists before
 * build runs. build then fills a fresh SesamePreferenceScreen in a fixed row order, hands that
 * stub to each child section's own build, and attaches the finished screen to the parent passed
 * in. Several Object fields hold different types per mode, so the casts in build only hold for the
 * mode that set them.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

public final class AdvancedSettingsScreen extends PreferenceScreen {
    // 0 = advanced screen, 1 = root settings screen
    public final int screenType;
    /**
     * In mode 0 this holds a DialogPresenter, in mode 1 a PhoneUsageStats.
     */
    public final Object host;
    /**
     * A TextStyleProvider in mode 0; in mode 1 a YearlyUsageGate, which the root branch of build
     * casts to.
     */
    public final Object usageGate;
    /**
     * A WellbeingTipsController in mode 0; in mode 1 the FeaturesScreen whose rows start the root
     * screen.
     */
    public final Object launcherSection;
    /**
     * A WidgetStateStore in mode 0; in mode 1 the LookSettingsScreen built right after the
     * features rows.
     */
    public final Object appSection;
    /**
     * A TermsManager in mode 0, whose remote flag and current terms version feed the advanced
     * rows.
     */
    public final Object termsSection;
    /**
     * An IconLayoutManager in mode 0; in mode 1 the nested advanced screen, built last into the
     * root stub.
     */
    public final Object advancedScreen;
    public final PreferenceScreen licensesSection;
    /**
     * Child sections in the same relative order build adds their rows.
     */
    public final List children;
    /** The licence state (the session's CalendarSource, a ConfigProvider): the changelog row's pro flag. */
    public final Object provider;
    /** The remote settings the changelog row's pages are picked by (the terms manager's). */
    public final RemoteSettings title;
    /** The app's shared preferences (the session's): the changelog row's settings. */
    public final android.content.SharedPreferences extras;
    /** The store the changelog row's dialog is published on (the wellbeing controller's). */
    public final StateHost stateHolder;
    /**
     * The same object as stateHolder, kept under a second name.
     */
    public final StateHost queue;

    /**
     * Advanced-screen constructor: it stores its collaborators as given and creates only the
     * licences section.
     */
    public AdvancedSettingsScreen(Session3 session, DialogPresenter host, TextStyleProvider usageGate, WellbeingTipsController launcherSection, WidgetStateStore appSection, TermsManager termsSection, IconLayoutManager advancedScreen) {
        super(session, "KEY_SCREEN_ADVANCED");
        this.screenType = 0;
        this.host = host;
        this.usageGate = usageGate;
        this.launcherSection = launcherSection;
        this.appSection = appSection;
        this.termsSection = termsSection;
        this.advancedScreen = advancedScreen;
        this.provider = session.calendarSource;
        this.title = termsSection.remoteConfig;
        this.extras = session.preferences;
        this.stateHolder = launcherSection.host;
        this.queue = this.stateHolder;
        this.licensesSection = new LicensesSection(session, "KEY_LICENSES");
        // The advanced screen has exactly one child section, the licences section.
        this.children = Collections.singletonList(this.licensesSection);
    }

    /**
     * Root-screen constructor. It creates every section from its deps holder, including a nested
     * advanced screen, so the two-level tree is built at construction. Here termsSection holds a
     * SettingsFragment and licensesSection holds an ExtrasSection.
     */
    public AdvancedSettingsScreen(Session3 session, PhoneUsageStats host, ServiceContainer2 launcherDeps,
            BadgeCounter appDeps, ActivityPresenter termsDeps, ScreenPresenter advancedDeps,
            HelpScreenDependencies extrasDeps, YearlyUsageGate usageGate) {
        super(session, "KEY_SCREEN_ROOT");
        this.screenType = 1;
        this.host = host;
        this.usageGate = usageGate;
        this.provider = session.calendarSource;
        // The root takes its remote settings from the same terms manager it passes to the nested
        // advanced screen, so both levels read one config.
        this.title = advancedDeps.termsManager.remoteConfig;
        this.extras = session.preferences;
        // Uses the same wellbeing controller's host that the nested screen stores, so both levels
        // publish to one store.
        this.stateHolder = advancedDeps.wellbeingTipsController.host;
        this.queue = this.stateHolder;
        this.launcherSection = new FeaturesScreen(launcherDeps.factory, launcherDeps.scheduler,
                launcherDeps.dispatcher, launcherDeps.logger, launcherDeps.cache, launcherDeps.listener,
                launcherDeps.resolver, launcherDeps.executor, launcherDeps.reporter, launcherDeps.callback,
                launcherDeps.handler, launcherDeps.mapper, launcherDeps.validator, launcherDeps.formatter,
                launcherDeps.parser, launcherDeps.registry, launcherDeps.observer);
        this.appSection = new LookSettingsScreen(appDeps.historyStore, appDeps.suggestionSource, appDeps.textFormatter, appDeps.filter,
                appDeps.sortOrder, appDeps.ranker, appDeps.resultCache, appDeps.clock, appDeps.iconLoader, appDeps.listener,
                appDeps.handler, appDeps.scope);
        this.termsSection = new SettingsFragment(termsDeps.session, termsDeps.creditsInfo, termsDeps.dialogPresenter,
                termsDeps.navigator, termsDeps.inviteAcceptor, termsDeps.mailComposer);
        // Calls the seven-argument constructor, so the nested instance gets screenType 0 and
        // builds the advanced rows.
        this.advancedScreen = new AdvancedSettingsScreen(advancedDeps.session, advancedDeps.dialogPresenter,
                advancedDeps.textStyleProvider, advancedDeps.wellbeingTipsController, advancedDeps.widgetStateStore,
                advancedDeps.termsManager, advancedDeps.iconLayoutManager);
        this.licensesSection = new HelpSettingsScreen(extrasDeps.first, extrasDeps.second);
        // The casts hold because each of these fields was just assigned a PreferenceScreen
        // subclass above.
        this.children = CollectionUtils.listOf(new PreferenceScreen[]{(PreferenceScreen) this.launcherSection,
                (PreferenceScreen) this.appSection, this.licensesSection,
                (PreferenceScreen) this.termsSection,
                (PreferenceScreen) this.advancedScreen});
    }

    @Override
    public final String getKey() {
        // Only the advanced screen exposes a fixed key; the root returns null.
        switch (screenType) {
            case 0:
                return "pref_screen_advanced";
            default:
                return null;
        }
    }

    @Override
    public final List getChildren() {
        // Both modes return the list built in their constructor, so the branch does not change the
        // result.
        switch (screenType) {
            case 0:
                return this.children;
            default:
                return this.children;
        }
    }

    @Override
    public final SettingsScreen build(SettingsActivity builder, SesamePreferenceScreen preferenceScreen) {
        // Fields are copied into locals once so both branches read the same values.
        int screenType = this.screenType;
        Object terms = this.termsSection;
        PreferenceScreen licenses = this.licensesSection;
        // The inherited config is used as the Context for string lookups.
        Context context = this.config;
        String key = this.owner;
        switch (screenType) {
            case 0: {
                SettingsScreen screen;
                // The stub is tied to the parent screen and to the inherited key.
                SesamePreferenceScreen stub = new SesamePreferenceScreen(preferenceScreen, key);
                stub.titleRes = R.string.pref_advanced;
                stub.iconRes = R.drawable.ic_ip_act_dots_three;
                stub.enabled = false;
                stub.built = true;
                PreferenceBase appInfo = new PreferenceBase("KEY_APP_INFO");
                appInfo.titleRes = R.string.app_options_info;
                appInfo.iconRes = R.drawable.ic_ip_act_info;
                // The app-info summary fills the fixed version text "1.14.8" into the string
                // resource.
                appInfo.summary = context.getString(R.string.pref_app_info_summary, "1.14.8");
                appInfo.action = new IndexClickListener(1, this);
                // Each send call takes the row just configured plus the next key and returns the
                // next row; the last row of the chain is then handed to addPreference directly.
                PreferenceBase backupRestore = MessagesKt.send(stub, appInfo, "KEY_BACKUP");
                // The title joins the backup-and-restore label and the beta note with the space
                // separator resource.
                backupRestore.title = DimensionUtils.concat(this.config, R.string.concatenation_space, R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24);
                backupRestore.iconRes = R.drawable.ic_ip_act_floppy_disk;
                backupRestore.action = new IndexClickListener(4, this);
                PreferenceBase changelog = MessagesKt.send(stub, backupRestore, "KEY_CHANGELOG");
                changelog.titleRes = R.string.pref_changelog;
                changelog.iconRes = R.drawable.ic_ip_act_file;
                changelog.action = new ClickListener(this, 1);
                PreferenceBase setLauncher = MessagesKt.send(stub, changelog, "KEY_SET_LAUNCHER");
                setLauncher.titleRes = R.string.pref_switch_launcher;
                setLauncher.iconRes = R.drawable.ic_ip_act_home;
                setLauncher.action = new ClickListener(this, 0);
                stub.addPreference(setLauncher);
                // The uninstall row appears only when the remote flag compares equal to
                // Boolean.TRUE; any other value leaves it out.
                if (StringUtils.areEqual(((TermsManager) this.termsSection).remoteConfig.getBoolean("show_uninstall_launcher_button"), Boolean.TRUE)) {
                    PreferenceBase uninstallLauncher = new PreferenceBase("KEY_UNINSTALL_LAUNCHER");
                    uninstallLauncher.titleRes = R.string.uninstall_launcher;
                    uninstallLauncher.iconRes = R.drawable.ic_ip_act_delete;
                    uninstallLauncher.action = new TypedHolder(3, this);
                    stub.addPreference(uninstallLauncher);
                }
                PreferenceBase restartLauncher = new PreferenceBase("KEY_RESTART_LAUNCHER");
                restartLauncher.titleRes = R.string.pref_restart_launcher;
                restartLauncher.iconRes = R.drawable.ic_ip_act_replay;
                restartLauncher.summaryRes = R.string.pref_restart_launcher_summary;
                restartLauncher.action = new LabelDecoder();
                stub.addPreference(restartLauncher);
                // Privacy policy and terms of service share this terms version and the same action
                // code, 2.
                TermsVersion currentTermsVersion = ((TermsManager) terms).currentVersion;
                PreferenceBase privacyPolicy = new PreferenceBase("KEY_PRIVACY_POLICY");
                privacyPolicy.titleRes = R.string.terms_privacy_policy;
                privacyPolicy.action = new JobHandle(2, this, currentTermsVersion);
                PreferenceBase termsOfService = MessagesKt.send(stub, privacyPolicy, "KEY_TOS");
                termsOfService.titleRes = R.string.terms_terms_of_service;
                termsOfService.action = new JobHandle(2, this, currentTermsVersion);
                PreferenceBase analytics = MessagesKt.send(stub, termsOfService, "KEY_ANALYTICS");
                analytics.titleRes = R.string.analytics;
                analytics.action = new ErrorParser(3, this);
                stub.addPreference(analytics);
                ((LicensesSection) licenses).build(builder, stub);
                // The finished screen is attached to the parent before it is returned, so callers
                // need not add it again.
                screen = stub.build();
                preferenceScreen.addPreference(screen);
                return screen;
            }
            default: {
                SesamePreferenceScreen stub = new SesamePreferenceScreen(preferenceScreen, key);
                String title = context.getString(R.string.pref_title);
                // Non-pro users see the free version name above the settings title
                stub.title = !((ConfigProvider) ((Session3) this.session).calendarSource).isProEnabled()
                        ? DimensionUtils.concat(this.config, R.string.concatenation_newline, 0,
                        R.string.free_version_name, title, null, 18) : title;
                // The root stub is given the same enabled value as the advanced stub.
                stub.enabled = false;
                ((FeaturesScreen) launcherSection).build(builder, stub);
                ((LookSettingsScreen) appSection).build(builder, stub);
                // The yearly usage row is added only when the gate allows it, between the look
                // rows and the pro row.
                if (((YearlyUsageGate) usageGate).shouldShowYearlyUsage()) {
                    int year = CurrentYear.currentYear();
                    PreferenceBase usageStats = new PreferenceBase("KEY_USAGE_STATS");
                    // The current year is formatted into the title, so the row text changes with
                    // the calendar year.
                    usageStats.title = context.getString(R.string.pref_yearly_usage_stats,
                            Integer.valueOf(year));
                    usageStats.iconRes = R.drawable.ic_deprecated_rewind;
                    usageStats.action = new IndexClickListener(28, this);
                    stub.addPreference(usageStats);
                }
                PreferenceBase pro = new PreferenceBase("KEY_NIAGARA_PRO");
                // One purchase offer supplies both the row's texts and its click action, so the
                // label and what a click uses stay consistent.
                PurchaseButtonData offer = ((ProPurchaseManager) ((Session3) this.session).calendarEventSource).buildProButtonLabel(3, true);
                pro.title = offer.primaryText;
                pro.summary = offer.secondaryText;
                pro.iconRes = R.drawable.ic_ip_act_niagara_pro;
                pro.action = new ProOfferAction(offer);
                stub.addPreference(pro);
                ((HelpSettingsScreen) licenses).build(builder, stub);
                ((SettingsFragment) terms).build(builder, stub);
                ((AdvancedSettingsScreen) advancedScreen).build(builder, stub);
                // Built only after every section has added its rows; anything added to the stub
                // afterwards would be missed.
                SettingsScreen screen = stub.build();
                preferenceScreen.addPreference(screen);
                return screen;
            }
        }
    }

    @Override
    public InsetHolder createSection(SettingsActivity builder, BadgeAnimator args) {
        // The root asks for an InsetHolder with argument 4, while the advanced screen keeps the
        // superclass section.
        switch (screenType) {
            case 1:
                return new InsetHolder(builder, args, 4);
            default:
                return super.createSection(builder, args);
        }
    }
}
