package app.launcher;

import android.content.SharedPreferences;

/**
 * The first start (AppInitializer runs it when the first-boot flag is set; the DI container builds
 * it, ComponentFactory 11): it holds what MainViewModel is built from, and begin(firstLaunch)
 * builds the view model and puts it on the dialog store, whose host shows it (MainViewModel is the
 * entry that opens FirstStartDialog). The Anycons setup dialog's continue button (ContinueAction)
 * also holds it.
 */
public final class SetupFlow implements SetupHost {
    public final CoroutineScope3 scope;
    public final SharedPreferences preferences;
    public final ProfileHolder profileHolder;
    public final TermsManager termsManager;
    public final Analytics2 analytics;
    public final MarkerType markerType;
    public final LocaleInfo localeInfo;
    public final AppStore appStore;
    public final ResultHolder3 navigator;
    public final ConfigHolder4 configHolder;
    public final ArcadeSettings arcadeSettings;
    public final DefaultLauncherOnboarding onboarding;
    public final CallbacksHolder callbacksHolder;
    public final AnalyticsLogger analyticsLogger;
    public final StartupConfig config;
    public final IconLayoutManager iconLayoutManager;

    public SetupFlow(CoroutineScope3 scope, SharedPreferences preferences, ProfileHolder profileHolder, TermsManager termsManager,
            Analytics2 analytics, MarkerType markerType, LocaleInfo localeInfo, AppStore appStore, ResultHolder3 navigator,
            ConfigHolder4 configHolder, ArcadeSettings arcadeSettings, DefaultLauncherOnboarding onboarding,
            CallbacksHolder callbacksHolder, AnalyticsLogger analyticsLogger, StartupConfig config, IconLayoutManager iconLayoutManager) {
        this.scope = scope;
        this.preferences = preferences;
        this.profileHolder = profileHolder;
        this.termsManager = termsManager;
        this.analytics = analytics;
        this.markerType = markerType;
        this.localeInfo = localeInfo;
        this.appStore = appStore;
        this.navigator = navigator;
        this.configHolder = configHolder;
        this.arcadeSettings = arcadeSettings;
        this.onboarding = onboarding;
        this.callbacksHolder = callbacksHolder;
        this.analyticsLogger = analyticsLogger;
        this.config = config;
        this.iconLayoutManager = iconLayoutManager;
    }

    /** Setup runs while the first-boot flag is set (it is cleared once the first favourites are added). */
    @Override
    public final SetupState getSetupState() {
        return new SetupState(AppInitializerCompanion.isFirstBoot(preferences));
    }

    /**
     * Builds the first start's view model and shows it through the dialog store (the sheets'
     * payload's store) on the home screen, the only host FirstStartDialog runs in.
     */
    public final MainViewModel begin(boolean firstLaunch) {
        MainViewModel viewModel = new MainViewModel(firstLaunch, scope, preferences, profileHolder, termsManager, analytics,
                markerType, localeInfo, appStore, navigator, configHolder, arcadeSettings, onboarding, callbacksHolder,
                analyticsLogger, config, iconLayoutManager);
        config.onFinished.dialogManager.replaceState(viewModel, ActivityType.HOME);
        return viewModel;
    }
}
