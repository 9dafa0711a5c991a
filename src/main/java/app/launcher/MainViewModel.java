/*
 * First-start view model. The constructor stores its dependencies, seeds PaletteState from the
 * first-launch flag and moves the navigator to the handler's initial screen. It also sets two
 * layout flags on one device model and then launches SetAsDefaultDialogCoroutine. invoke builds a
 * FirstStartDialog for an item from this model and the StartupConfig resource ids and timings.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

public final class MainViewModel extends BaseTitleProvider {
    public final AnalyticsLogger analytics;
    public final Analytics2 analyticsLogger;
    public final AppStore appStore;
    public final ArcadeSettings arcadeSettings;
    public final StartupConfig config;
    public final ConfigHolder4 configHolder;
    public final CoroutineScope3 dispatcher;
    public final ProfileHolder dialogState;
    public final boolean firstLaunch;
    public final LocaleInfo featureFlags;
    public final CallbacksHolder handler;
    public final MarkerType markerType;
    public final DefaultLauncherOnboarding onboarding;
    public final PaletteState paletteState;
    public boolean ready;
    public final ResultHolder3 screenNavigator;
    public final SharedPreferences settings;
    public final TermsManager termsManager;
    /** The first-start steps taken so far; FavoritesSheet records the step in progress when favourites are added. */
    public final java.util.ArrayList children = new java.util.ArrayList();
    /** The first-start step in progress. */
    public final java.util.concurrent.atomic.AtomicInteger updatable = new java.util.concurrent.atomic.AtomicInteger();
    /**
     * Whether the first start is over: it is not while its view model runs (SetupFlow builds it only
     * while the first-boot flag is set), so the favourites' Done stores the first start's end.
     */
    public boolean completed;

    /**
     * Argument names do not match field names here: analytics2 is stored in analyticsLogger and
     * analyticsLogger2 in analytics.
     */
    public MainViewModel(boolean z, CoroutineScope3 coroutineScope3, SharedPreferences sharedPreferences, ProfileHolder dialogState, TermsManager termsManager2, Analytics2 analytics2, MarkerType markerType2, LocaleInfo featureFlags, AppStore appStore2, ResultHolder3 screenNavigator2, ConfigHolder4 configHolder4, ArcadeSettings arcadeSettings2, DefaultLauncherOnboarding defaultLauncherOnboarding, CallbacksHolder handler, AnalyticsLogger analyticsLogger2, StartupConfig config, IconLayoutManager iconLayoutManager) {
        this.firstLaunch = z;
        this.dispatcher = coroutineScope3;
        this.settings = sharedPreferences;
        this.dialogState = dialogState;
        this.termsManager = termsManager2;
        this.analyticsLogger = analytics2;
        this.markerType = markerType2;
        this.featureFlags = featureFlags;
        this.appStore = appStore2;
        this.screenNavigator = screenNavigator2;
        this.configHolder = configHolder4;
        this.arcadeSettings = arcadeSettings2;
        this.onboarding = defaultLauncherOnboarding;
        this.handler = handler;
        this.analytics = analyticsLogger2;
        this.config = config;
        // The palette state starts from the boxed first-launch flag.
        this.paletteState = new PaletteState(Boolean.valueOf(z));
        // The initial screen is pushed before isInitialState is cleared, so that navigation
        // happens while the navigator still reports its initial state.
        screenNavigator2.navigateTo(handler.getInitialScreen());
        screenNavigator2.isInitialState = false;
        BuildInfo.Companion.getClass();
        // The "jagar" device gets two extra layout flags.
        if (EqualityUtils.areEqual(Build.DEVICE, "jagar")) {
            // This cast requires iconLayoutManager to be a Throttler on that device; any other
            // type throws ClassCastException.
            Throttler throttler = (Throttler) iconLayoutManager;
            // 64 and 16384 are separate bits, so both are set independently.
            throttler.setFlag(true, 64L);
            throttler.setFlag(true, 16384L);
        }
        // The coroutine is launched last, after every field is assigned, because it receives this.
        CoroutineLauncher.launch(coroutineScope3, null, 0, new SetAsDefaultDialogCoroutine(this, null, 0), 3);
    }

    @Override
    public final Object invoke(Item item, kotlin.coroutines.Continuation continuation) {
        // The continuation is not used; the dialog is returned directly, carrying all ten config
        // values in constructor order.
        return new FirstStartDialog(item, this, this.config.titleRes, this.config.subtitleRes, this.config.videoRes, this.config.logoRes, this.config.fallbackRes, this.config.delayMs, this.config.durationMs, this.config.startDelayMs, this.config.onFinished);
    }
}
