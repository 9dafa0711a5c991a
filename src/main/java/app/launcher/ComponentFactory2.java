/*
 * Builds objects for a Koin dependency-injection scope: each instance is fixed to one index, and
 * every invoke call casts its receiver to a Scope, switches on that index and returns a newly
 * constructed object of one of thirty types. Dependencies are fetched by class through Scope.get
 * with no qualifier and no parameters, each class first turned into a KClass by
 * Reflection.getOrCreateKotlinClass, and each result is cast to the parameter type it fills. Java
 * evaluates arguments left to right, so lookups run in the order written and a failed lookup or
 * cast stops a branch after the earlier ones have already resolved. Many branches share keys such
 * as SharedPreferences, StateStore and ConfigHolder3, so they all receive whatever the scope holds
 * for those bindings.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.ResultHolder3;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ComponentFactory2 implements SuspendFunction {
    /**
     * Set once at construction and never changed, so every invoke on the same instance takes the
     * same branch; 0 to 28 each pick a specific type, and any other int, for example -1 or 29,
     * reaches the default branch and yields a MorningModeController2.
     */
    public final int factoryIndex;

    /**
     * Stores the selector without a range check; an out-of-range value is not rejected here but
     * handled by the switch default.
     */
    public ComponentFactory2(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Returns a fresh object on every call because each branch ends in a new expression; the
     * method caches nothing, so any sharing of the result across callers has to come from whoever
     * calls it.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver must be a Koin Scope or this cast throws ClassCastException before any
        // lookup runs; each get call below asks for the unqualified binding of one class and
        // throws if the scope cannot resolve it.
        Scope injector = (Scope) receiver;
        // Every case returns directly, so there is no fall-through between cases, and within a
        // case the argument order fixes which dependencies have already been resolved when a later
        // lookup or cast fails.
        switch (factoryIndex) {
            // Eleven lookups, ThemeHolder3 first and SavedThemeReader last; CoroutineScope here is
            // the kotlinx coroutines type, a different key from the CoroutineScope3 other branches
            // use, and CalendarSource and CalendarEventSource are two separate keys.
            case 0: {
                // LauncherHost needs eleven dependencies, including SavedThemeReader, which is
                // itself built by case 1 when that binding is registered for it. (LauncherHost is
                // ThemeResetPrompt: same eleven parameters; it registers itself for theme and
                // Pro-state changes and with the tips registry as it is built.)
                return new ThemeResetPrompt((ThemeHolder3) injector.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null),
                        (Glyphs) injector.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null),
                        (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                        (IconPackWatcher) injector.get(Reflection.getOrCreateKotlinClass(IconPackWatcher.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (TutorialEntryTracker) injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (NotificationBuilder) injector.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null),
                        (CoroutineScope) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (SavedThemeReader) injector.get(Reflection.getOrCreateKotlinClass(SavedThemeReader.class), null, null));
            }
            // Needs only the SharedPreferences binding, which no branch in this switch constructs,
            // so this case cannot pull any of the other branches in through the injector.
            case 1: {
                return new SavedThemeReader((SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
            // Five lookups run in the order ApiClient, AccountService, ConnectionSettings,
            // RequestQueue, SharedPreferences; if any of them throws, the exception propagates and
            // no NoopSource is created, so all five bindings must resolve for this branch to
            // return.
            case 2: {
                // These dependencies are resolved although NoopSource takes none of them.
                injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                injector.get(Reflection.getOrCreateKotlinClass(ConnectionSettings.class), null, null);
                injector.get(Reflection.getOrCreateKotlinClass(RequestQueue.class), null, null);
                injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new NoopSource();
            }
            // Seven lookups; MarkerType, UsageBreakerListener and Cache are the same keys case 21
            // feeds into UsageBreakerConfig, CalendarSource is shared with cases 0, 6, 21, 23 and
            // 27, and AnalyticsTracker2 with case 23, so all of these receive the single
            // unqualified binding the scope holds for each.
            case 3: {
                // FeatureRegistry is also a dependency of FeatureUserPropertyUpdater in case 4, so
                // resolving that updater pulls this branch in through the injector.
                return new FeatureRegistry((SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (UsageBreakerListener) injector.get(Reflection.getOrCreateKotlinClass(UsageBreakerListener.class), null, null),
                        (AnalyticsTracker2) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null),
                        (Cache) injector.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                        (SesameMarker) injector.get(Reflection.getOrCreateKotlinClass(SesameMarker.class), null, null));
            }
            // Three lookups; if the FeatureRegistry binding is served by case 3, its seven further
            // lookups run nested inside this call only after SharedPreferences and Analytics2 have
            // resolved, and any failure among them surfaces from this branch.
            case 4: {
                // FeatureRegistry is resolved last, after SharedPreferences and Analytics2.
                return new FeatureUserPropertyUpdater((SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (FeatureRegistry) injector.get(Reflection.getOrCreateKotlinClass(FeatureRegistry.class), null, null));
            }
            // Three lookups in the order SharedPreferences, RemoteSettings, Analytics2;
            // RemoteSettings is the same key requested by cases 10, 12, 15, 27 and 28.
            case 5: {
                return new TermsManager((SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            }
            // Nine lookups; this branch asks for both CoroutineScope and CoroutineScope3, which
            // are separate keys, so the two arguments can be different objects, and
            // UsageRepository and DateFormats are requested by no other branch.
            case 6: {
                return new Session3((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (UsageRepository) injector.get(Reflection.getOrCreateKotlinClass(UsageRepository.class), null, null),
                        (DateFormats) injector.get(Reflection.getOrCreateKotlinClass(DateFormats.class), null, null),
                        (CoroutineScope) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null));
            }
            // Five lookups. The last argument is fetched with HelpSettings as the key but cast to
            // PlanProvider, so whatever the scope binds to HelpSettings must also be a
            // PlanProvider or a ClassCastException is thrown after the first four lookups have
            // run; case 27 relies on the same pairing.
            case 7: {
                return new Payload((Animator2) injector.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null),
                        (Source2) injector.get(Reflection.getOrCreateKotlinClass(Source2.class), null, null),
                        (IconCache3) injector.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null),
                        (AccountRepository) injector.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (PlanProvider) injector.get(Reflection.getOrCreateKotlinClass(HelpSettings.class), null, null));
            }
            // Eight lookups starting with Context; IconProvider and BadgeRenderer are fetched in
            // that order here and in case 24, and ExtraMarker is shared with case 26.
            case 8: {
                // Database comes from the dralalio.launcher.savesystem package, which is the reason
                // for the import at the top of the file.
                return new LauncherPayload((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ConfigProvider) injector.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null),
                        (ItemInfoThemedIconCache) injector.get(Reflection.getOrCreateKotlinClass(ItemInfoThemedIconCache.class), null, null),
                        (Database) injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        (IconProvider) injector.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null),
                        (BadgeRenderer) injector.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null),
                        (RequestState) injector.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null),
                        (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null));
            }
            // Six lookups but five distinct keys: NotificationStoreContext is requested twice with
            // the same class and no qualifier, filling the second and third parameters, so both
            // receive the same object whenever that binding yields one shared instance.
            case 9: {
                // PackageChangeDispatcher gets six dependencies and no Context.
                return new PackageChangeDispatcher((ImportController) injector.get(Reflection.getOrCreateKotlinClass(ImportController.class), null, null),
                        (NotificationStoreContext) injector.get(Reflection.getOrCreateKotlinClass(NotificationStoreContext.class), null, null),
                        (NotificationStoreContext) injector.get(Reflection.getOrCreateKotlinClass(NotificationStoreContext.class), null, null),
                        (ShortcutController) injector.get(Reflection.getOrCreateKotlinClass(ShortcutController.class), null, null),
                        (IconBinder) injector.get(Reflection.getOrCreateKotlinClass(IconBinder.class), null, null),
                        (BadgeProvider) injector.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null));
            }
            // TimeSource and DispatcherSet are requested by no other branch, while RemoteSettings
            // and SharedPreferences are keys shared with many other cases.
            case 10: {
                // YearlyUsageGate takes the remote settings, SharedPreferences, TimeSource and the
                // DispatcherSet binding, in its constructor's order.
                return new YearlyUsageGate((RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (TimeSource) injector.get(Reflection.getOrCreateKotlinClass(TimeSource.class), null, null),
                        (DispatcherSet) injector.get(Reflection.getOrCreateKotlinClass(DispatcherSet.class), null, null));
            }
            // Three lookups; ComponentBundle is also passed last to UsageBreakerController in case
            // 21, and CoroutineScope here is the kotlinx key, not CoroutineScope3.
            case 11: {
                return new TextStyleProvider((CoroutineScope) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (ComponentBundle) injector.get(Reflection.getOrCreateKotlinClass(ComponentBundle.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            }
            // Seven lookups; WellbeingSurveyManager and PurchaseDependencies are fetched by no
            // other branch, and UsageAccessChecker is also required by the default branch.
            case 12: {
                return new SurveyController((SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (WellbeingSurveyManager) injector.get(Reflection.getOrCreateKotlinClass(WellbeingSurveyManager.class), null, null),
                        (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (UsageAccessChecker) injector.get(Reflection.getOrCreateKotlinClass(UsageAccessChecker.class), null, null),
                        (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),
                        (PurchaseDependencies) injector.get(Reflection.getOrCreateKotlinClass(PurchaseDependencies.class), null, null));
            }
            // Only Context is resolved, so this branch succeeds or fails on that single binding.
            case 13: {
                return new Listener2((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            // Apart from the receiver cast above, this branch never touches the scope: the
            // constructor takes no arguments, so it cannot fail on a missing binding and builds
            // the same way whatever the scope holds.
            case 14: {
                return new Binder2();
            }
            // Nine lookups. The second argument uses ArcadeSettings as the key and
            // DefaultLauncherManager as the cast target, so the ArcadeSettings binding must also
            // be a DefaultLauncherManager; if that cast fails, the Context lookup has already run.
            // AnalyticsLogger and AnalyticsTracker are keys distinct from Analytics2 and
            // AnalyticsTracker2.
            case 15: {
                return new DefaultLauncherController((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (DefaultLauncherManager) injector.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null),
                        (AnalyticsLogger) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (TutorialEntryTracker) injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (AnalyticsTracker) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            }
            // Three lookups in the order StateStore, SharedPreferences, ClockSource; ClockSource
            // is shared only with case 26.
            case 16: {
                return new WellbeingMigrator((StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ClockSource) injector.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null));
            }
            // A single lookup of ConfigHolder3, the same key read by cases 12, 20, 23, 26 and the
            // default branch.
            case 17: {
                return new StateHolder((ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null));
            }
            // Four lookups; Animator2 is requested under its own class here, the same key case 27
            // casts to PurchaseRepository, and SupportMailComposer is shared with case 25.
            case 18: {
                return new PurchaseIssueReporter((StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (SupportMailComposer) injector.get(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, null),
                        (Animator2) injector.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null),
                        (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null));
            }
            // Five lookups; DialogPresenter is shared with case 20, and ApiClient with cases 2 and
            // 27.
            case 19: {
                return new DialogErrorReporter((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (ApiClient) injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                        (DialogPresenter) injector.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            }
            // Ten lookups, CoroutineScope3 first and ConfigHolder3 last; Migrator is requested by
            // no other branch, and AccountService then AccountRepository are fetched in that order
            // here and in case 27.
            case 20: {
                return new BackupRestorer((CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (Migrator) injector.get(Reflection.getOrCreateKotlinClass(Migrator.class), null, null),
                        (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                        (DialogPresenter) injector.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null),
                        (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                        (AccountRepository) injector.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null));
            }
            // Sixteen constructor arguments but twenty-two lookups: the fifth argument is a
            // UsageBreakerConfig created inline from seven further lookups, so it is a fresh
            // object per call rather than a scope binding, built only after FeedManager,
            // SharedPreferences, StateStore and AppSettingsLoader have resolved. CoroutineScope3
            // is looked up twice, once for the config and once as the tenth argument.
            case 21: {
                return new UsageBreakerController((FeedManager) injector.get(Reflection.getOrCreateKotlinClass(FeedManager.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (AppSettingsLoader) injector.get(Reflection.getOrCreateKotlinClass(AppSettingsLoader.class), null, null),
                        new UsageBreakerConfig((EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (Loader) injector.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null), (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (UsageBreakerListener) injector.get(Reflection.getOrCreateKotlinClass(UsageBreakerListener.class), null, null), (AccessibilityCallback) injector.get(Reflection.getOrCreateKotlinClass(AccessibilityCallback.class), null, null), (Cache) injector.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null)),
                        (UsageBreaker) injector.get(Reflection.getOrCreateKotlinClass(UsageBreaker.class), null, null),
                        (PermissionChecker) injector.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
                        (UsageBreakerNotifier) injector.get(Reflection.getOrCreateKotlinClass(UsageBreakerNotifier.class), null, null),
                        (TutorialEntryTracker) injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null),
                        (UsageBreakerSurvey) injector.get(Reflection.getOrCreateKotlinClass(UsageBreakerSurvey.class), null, null),
                        (Scheduler) injector.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null),
                        (ComponentBundle) injector.get(Reflection.getOrCreateKotlinClass(ComponentBundle.class), null, null));
            }
            case 22: {
                // StateStore is resolved before SharedPreferences.
                StateStore store = (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                // The StateStore resolved above is passed as the second argument even though it
                // was looked up first; moving that lookup back inline would make SharedPreferences
                // resolve first instead.
                return new SleepSurveyFlagUpdater((SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        store);
            }
            // Thirteen lookups from Context to ErrorHandler; Clock3 and LocationSource are used by
            // no other branch, Glyphs is shared with case 0, and IconLayoutManager with case 27.
            case 23: {
                return new WeatherProvider((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (Clock3) injector.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null),
                        (Glyphs) injector.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null),
                        (LocationSource) injector.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null),
                        (AnalyticsTracker2) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null),
                        (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null));
            }
            // Ten lookups; Marker10, ShortcutBinding and AppsProviderHolder are unique to this
            // branch, while IconPackManager and ThemeHolder3 are the same keys case 0 uses.
            case 24: {
                return new IconPackLoader4((StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (IconProvider) injector.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null),
                        (BadgeRenderer) injector.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null),
                        (Marker10) injector.get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null),
                        (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                        (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null),
                        (ShortcutBinding) injector.get(Reflection.getOrCreateKotlinClass(ShortcutBinding.class), null, null),
                        (ThemeHolder3) injector.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null),
                        (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null));
            }
            // Three lookups. If this factory serves the HelpSettings binding, the instance built
            // here is what cases 7 and 27 receive under that key and cast to PlanProvider, so
            // HelpSettings must stay assignable to PlanProvider for those branches to work.
            case 25: {
                return new HelpSettings((CoroutineScope) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (SupportMailComposer) injector.get(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, null));
            }
            // Seven lookups; StateSink, ProfileAppsController and SyncConfig appear in no other
            // branch, and ErrorHandler is shared with cases 20, 23 and 27.
            case 26: {
                return new PageSyncer((ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),
                        (StateSink) injector.get(Reflection.getOrCreateKotlinClass(StateSink.class), null, null),
                        (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (ProfileAppsController) injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                        (ClockSource) injector.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null),
                        (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                        (SyncConfig) injector.get(Reflection.getOrCreateKotlinClass(SyncConfig.class), null, null));
            }
            // The largest branch, with twenty-two lookups. Three of them use a key that differs
            // from the cast type: Animator2 for PurchaseRepository, BillingChecker for
            // BillingManager and HelpSettings for PlanProvider. Each of those bindings must also
            // be the cast type, or a ClassCastException is thrown after the seven lookups before
            // the Animator2 one have already run.
            case 27: {
                return new ProPurchaseManager((CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (TutorialEntryTracker) injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (PurchaseRepository) injector.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null),
                        (BillingManager) injector.get(Reflection.getOrCreateKotlinClass(BillingChecker.class), null, null),
                        (IconPackDependencies) injector.get(Reflection.getOrCreateKotlinClass(IconPackDependencies.class), null, null),
                        (Marker15) injector.get(Reflection.getOrCreateKotlinClass(Marker15.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (Source2) injector.get(Reflection.getOrCreateKotlinClass(Source2.class), null, null),
                        (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                        (AccountRepository) injector.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (ApiClient) injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                        (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                        (GoogleAccountSource) injector.get(Reflection.getOrCreateKotlinClass(GoogleAccountSource.class), null, null),
                        (ProfileSource) injector.get(Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null),
                        (PlanProvider) injector.get(Reflection.getOrCreateKotlinClass(HelpSettings.class), null, null));
            }
            // Six lookups; Launcher and Badge are requested by no other branch, and ResultHolder3
            // is shared with cases 21 and 24.
            case 28: {
                return new BlockCloseAnimationListener((MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null),
                        (Launcher) injector.get(Reflection.getOrCreateKotlinClass(Launcher.class), null, null),
                        (Badge) injector.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null));
            }
            // Reached for every index outside 0 to 28, for example -1 or 29, so such an index
            // produces a MorningModeController2 built from seven lookups; MorningModeController
            // and WellbeingTipsController are keys used only here.
            default: {
                return new MorningModeController2((StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (MorningModeController) injector.get(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),
                        (WellbeingTipsController) injector.get(Reflection.getOrCreateKotlinClass(WellbeingTipsController.class), null, null),
                        (UsageAccessChecker) injector.get(Reflection.getOrCreateKotlinClass(UsageAccessChecker.class), null, null),
                        (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
        }
    }
}
