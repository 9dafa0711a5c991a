package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * One InstanceFactory class serves many bindings: each instance is fixed to a single binding by
 * factoryIndex, and create switches on that index to build the matching type. Adding a binding
 * means adding a case here and registering a factory with the new index.
 */
public final class ComponentFactory2 implements InstanceFactory {
    /**
     * Selects which type create builds. Values 0 through 28 have their own cases; every other
     * value, including negatives and anything added later without a case, falls through to the
     * default branch.
     */
    public final int factoryIndex;

    public ComponentFactory2(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    @Override
    public final Object create(Object receiver, Object parameters) {
        // The receiver must be an Injector; any other object makes this cast throw
        // ClassCastException before anything is resolved. The parameters argument is ignored in
        // every branch.
        Injector injector = (Injector) receiver;
        // Each branch resolves its dependencies by type key with null for the other two get
        // arguments, and casts the result to the constructor's parameter type. Arguments are
        // evaluated left to right, so dependencies are requested in the order the constructor
        // lists them. A dependency that the injector cannot resolve fails here, before the
        // constructor runs.
        switch (factoryIndex) {
            case 0: {
                // LauncherHost needs eleven dependencies, including SavedThemeReader, which is
                // itself built by case 1 when that binding is registered for it.
                return new LauncherHost((AppStore) injector.get(TypeKeys.keyOf(AppStore.class), null, null),
                        (Glyphs) injector.get(TypeKeys.keyOf(Glyphs.class), null, null),
                        (AnalyticsLogger) injector.get(TypeKeys.keyOf(AnalyticsLogger.class), null, null),
                        (IconPackWatcher) injector.get(TypeKeys.keyOf(IconPackWatcher.class), null, null),
                        (CalendarSource) injector.get(TypeKeys.keyOf(CalendarSource.class), null, null),
                        (EntryList) injector.get(TypeKeys.keyOf(EntryList.class), null, null),
                        (NotificationBuilder) injector.get(TypeKeys.keyOf(NotificationBuilder.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (CalendarEventSource) injector.get(TypeKeys.keyOf(CalendarEventSource.class), null, null),
                        (SavedThemeReader) injector.get(TypeKeys.keyOf(SavedThemeReader.class), null, null));
            }
            // SavedThemeReader reads only SharedPreferences.
            case 1: {
                return new SavedThemeReader((SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null));
            }
            // The five get calls run only for their side effects on the injector; their results
            // are thrown away. Removing them changes which bindings are created at this point,
            // even though NoopSource never sees them.
            case 2: {
                // These dependencies are resolved although NoopSource takes none of them.
                injector.get(TypeKeys.keyOf(ApiClient.class), null, null);
                injector.get(TypeKeys.keyOf(AccountService.class), null, null);
                injector.get(TypeKeys.keyOf(ConnectionSettings.class), null, null);
                injector.get(TypeKeys.keyOf(RequestQueue.class), null, null);
                injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null);
                // NoopSource is constructed with no arguments, whatever the resolved dependencies
                // above returned.
                return new NoopSource();
            }
            case 3: {
                // ReminderStore is also a dependency of ActionStore in case 4, so resolving an
                // ActionStore pulls this branch in through the injector.
                return new ReminderStore((SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (CalendarSource) injector.get(TypeKeys.keyOf(CalendarSource.class), null, null),
                        (MarkerType) injector.get(TypeKeys.keyOf(MarkerType.class), null, null),
                        (UsageBreakerListener) injector.get(TypeKeys.keyOf(UsageBreakerListener.class), null, null),
                        (AnalyticsTracker2) injector.get(TypeKeys.keyOf(AnalyticsTracker2.class), null, null),
                        (Cache) injector.get(TypeKeys.keyOf(Cache.class), null, null),
                        (SesameMarker) injector.get(TypeKeys.keyOf(SesameMarker.class), null, null));
            }
            case 4: {
                // ReminderStore is resolved last, after SharedPreferences and Analytics2.
                return new ActionStore((SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null),
                        (ReminderStore) injector.get(TypeKeys.keyOf(ReminderStore.class), null, null));
            }
            case 5: {
                return new TermsManager((SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null));
            }
            case 6: {
                // Session3 takes both CalendarSource and CalendarEventSource, which are separate
                // keys and may resolve to different objects.
                return new Session3((Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (CalendarSource) injector.get(TypeKeys.keyOf(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(TypeKeys.keyOf(CalendarEventSource.class), null, null),
                        (UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null),
                        (DateFormats) injector.get(TypeKeys.keyOf(DateFormats.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null),
                        (CoroutineScope3) injector.get(TypeKeys.keyOf(CoroutineScope3.class), null, null));
            }
            case 7: {
                // PurchaseHandler and ProPurchaseManager in case 27 share the Animator2, Source2,
                // AccountRepository and PlanProvider keys.
                return new PurchaseHandler((Animator2) injector.get(TypeKeys.keyOf(Animator2.class), null, null),
                        (Source2) injector.get(TypeKeys.keyOf(Source2.class), null, null),
                        (CalendarEventSource) injector.get(TypeKeys.keyOf(CalendarEventSource.class), null, null),
                        (AccountRepository) injector.get(TypeKeys.keyOf(AccountRepository.class), null, null),
                        (PlanProvider) injector.get(TypeKeys.keyOf(PlanProvider.class), null, null));
            }
            case 8: {
                // Database comes from the dralalio.launcher.savesystem package, which is the reason
                // for the import at the top of the file.
                return new ItemContext((Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (ConfigProvider) injector.get(TypeKeys.keyOf(ConfigProvider.class), null, null),
                        (LayoutHelper) injector.get(TypeKeys.keyOf(LayoutHelper.class), null, null),
                        (Database) injector.get(TypeKeys.keyOf(Database.class), null, null),
                        (LabelResolver) injector.get(TypeKeys.keyOf(LabelResolver.class), null, null),
                        (BadgeRenderer) injector.get(TypeKeys.keyOf(BadgeRenderer.class), null, null),
                        (RequestState) injector.get(TypeKeys.keyOf(RequestState.class), null, null),
                        (ExtraMarker) injector.get(TypeKeys.keyOf(ExtraMarker.class), null, null));
            }
            case 9: {
                // StickerIconDrawable gets six dependencies and no Context.
                return new StickerIconDrawable((IconSource) injector.get(TypeKeys.keyOf(IconSource.class), null, null),
                        (NotificationStoreContext) injector.get(TypeKeys.keyOf(NotificationStoreContext.class), null, null),
                        (BadgeStore) injector.get(TypeKeys.keyOf(BadgeStore.class), null, null),
                        (ShortcutController) injector.get(TypeKeys.keyOf(ShortcutController.class), null, null),
                        (IconBinder) injector.get(TypeKeys.keyOf(IconBinder.class), null, null),
                        (BadgeProvider) injector.get(TypeKeys.keyOf(BadgeProvider.class), null, null));
            }
            case 10: {
                // YearlyUsageGate takes the UsageLimits binding together with UsageRepository,
                // SharedPreferences and EntryList.
                return new YearlyUsageGate((UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (EntryList) injector.get(TypeKeys.keyOf(EntryList.class), null, null),
                        (UsageLimits) injector.get(TypeKeys.keyOf(UsageLimits.class), null, null));
            }
            case 11: {
                return new TextStyleProvider((AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (ComponentBundle) injector.get(TypeKeys.keyOf(ComponentBundle.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null));
            }
            case 12: {
                return new SurveyController((SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (WellbeingSurveyManager) injector.get(TypeKeys.keyOf(WellbeingSurveyManager.class), null, null),
                        (UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null),
                        (MarkerType) injector.get(TypeKeys.keyOf(MarkerType.class), null, null),
                        (UsageAccessChecker) injector.get(TypeKeys.keyOf(UsageAccessChecker.class), null, null),
                        (ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null),
                        (PurchaseDependencies) injector.get(TypeKeys.keyOf(PurchaseDependencies.class), null, null));
            }
            case 13: {
                // Listener2 needs only the Context.
                return new Listener2((Context) injector.get(TypeKeys.keyOf(Context.class), null, null));
            }
            case 14: {
                // Binder2 is constructed with no arguments and never touches the injector.
                return new Binder2();
            }
            case 15: {
                // DefaultLauncherController takes both AnalyticsTracker and Analytics2; they are
                // separate keys.
                return new DefaultLauncherController((Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (ArcadeSettings) injector.get(TypeKeys.keyOf(ArcadeSettings.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null),
                        (EntryList) injector.get(TypeKeys.keyOf(EntryList.class), null, null),
                        (CoroutineScope3) injector.get(TypeKeys.keyOf(CoroutineScope3.class), null, null),
                        (UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (EventBus) injector.get(TypeKeys.keyOf(EventBus.class), null, null),
                        (AnalyticsTracker) injector.get(TypeKeys.keyOf(AnalyticsTracker.class), null, null));
            }
            case 16: {
                return new WellbeingMigrator((AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (ClockSource2) injector.get(TypeKeys.keyOf(ClockSource2.class), null, null));
            }
            case 17: {
                // StateHolder depends only on ConfigHolder3.
                return new StateHolder((ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null));
            }
            case 18: {
                // PurchaseIssueReporter shares SupportMailComposer with HelpSettings in case 25.
                return new PurchaseIssueReporter((AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (SupportMailComposer) injector.get(TypeKeys.keyOf(SupportMailComposer.class), null, null),
                        (Animator2) injector.get(TypeKeys.keyOf(Animator2.class), null, null),
                        (AccountService) injector.get(TypeKeys.keyOf(AccountService.class), null, null));
            }
            case 19: {
                // ApiClient is passed here as a constructor argument, unlike case 2, where it is
                // resolved and then dropped.
                return new ErrorCallback3((Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (ApiClient) injector.get(TypeKeys.keyOf(ApiClient.class), null, null),
                        (DialogPresenter) injector.get(TypeKeys.keyOf(DialogPresenter.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null));
            }
            case 20: {
                // BackupRestorer takes ten dependencies. Context is requested fourth here, not
                // first, so the resolution order differs from the other branches that take a
                // Context.
                return new BackupRestorer((CoroutineScope3) injector.get(TypeKeys.keyOf(CoroutineScope3.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (ConfigLoader) injector.get(TypeKeys.keyOf(ConfigLoader.class), null, null),
                        (Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (EventBus) injector.get(TypeKeys.keyOf(EventBus.class), null, null),
                        (ErrorHandler) injector.get(TypeKeys.keyOf(ErrorHandler.class), null, null),
                        (DialogPresenter) injector.get(TypeKeys.keyOf(DialogPresenter.class), null, null),
                        (AccountService) injector.get(TypeKeys.keyOf(AccountService.class), null, null),
                        (AccountRepository) injector.get(TypeKeys.keyOf(AccountRepository.class), null, null),
                        (ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null));
            }
            case 21: {
                // UsageBreakerController has the longest argument list after ProPurchaseManager.
                // Its dependencies are resolved in exactly the listed order, ending with
                // ComponentBundle.
                return new UsageBreakerController((MarkerType) injector.get(TypeKeys.keyOf(MarkerType.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (BackupManager2) injector.get(TypeKeys.keyOf(BackupManager2.class), null, null),
                        (WidgetSource) injector.get(TypeKeys.keyOf(WidgetSource.class), null, null),
                        (UsageBreakerListener) injector.get(TypeKeys.keyOf(UsageBreakerListener.class), null, null),
                        (ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null),
                        (UsageBreakerNotifier) injector.get(TypeKeys.keyOf(UsageBreakerNotifier.class), null, null),
                        (EntryList) injector.get(TypeKeys.keyOf(EntryList.class), null, null),
                        (CoroutineScope3) injector.get(TypeKeys.keyOf(CoroutineScope3.class), null, null),
                        (CalendarSource) injector.get(TypeKeys.keyOf(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(TypeKeys.keyOf(CalendarEventSource.class), null, null),
                        (ScreenNavigator) injector.get(TypeKeys.keyOf(ScreenNavigator.class), null, null),
                        (SurveyHelper) injector.get(TypeKeys.keyOf(SurveyHelper.class), null, null),
                        (Scheduler) injector.get(TypeKeys.keyOf(Scheduler.class), null, null),
                        (ComponentBundle) injector.get(TypeKeys.keyOf(ComponentBundle.class), null, null));
            }
            // This is the only branch that resolves a dependency into a local variable before
            // calling the constructor.
            case 22: {
                // AppScope is resolved before SharedPreferences.
                AppScope appScope = (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null);
                return new SleepSurveyFlagUpdater((SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        appScope);
            }
            case 23: {
                // WeatherProvider requests both AnalyticsTracker2 and ErrorHandler last, after
                // LocationSource.
                return new WeatherProvider((Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null),
                        (CalendarSource) injector.get(TypeKeys.keyOf(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(TypeKeys.keyOf(CalendarEventSource.class), null, null),
                        (IconLayoutManager) injector.get(TypeKeys.keyOf(IconLayoutManager.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (EventBus) injector.get(TypeKeys.keyOf(EventBus.class), null, null),
                        (RecurrenceRules) injector.get(TypeKeys.keyOf(RecurrenceRules.class), null, null),
                        (Glyphs) injector.get(TypeKeys.keyOf(Glyphs.class), null, null),
                        (LocationSource) injector.get(TypeKeys.keyOf(LocationSource.class), null, null),
                        (AnalyticsTracker2) injector.get(TypeKeys.keyOf(AnalyticsTracker2.class), null, null),
                        (ErrorHandler) injector.get(TypeKeys.keyOf(ErrorHandler.class), null, null));
            }
            case 24: {
                // IconPackLoader4 takes AppStore and AnalyticsLogger, which LauncherHost in case 0
                // also takes.
                return new IconPackLoader4((AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (LabelResolver) injector.get(TypeKeys.keyOf(LabelResolver.class), null, null),
                        (BadgeRenderer) injector.get(TypeKeys.keyOf(BadgeRenderer.class), null, null),
                        (Marker10) injector.get(TypeKeys.keyOf(Marker10.class), null, null),
                        (AnalyticsLogger) injector.get(TypeKeys.keyOf(AnalyticsLogger.class), null, null),
                        (ScreenNavigator) injector.get(TypeKeys.keyOf(ScreenNavigator.class), null, null),
                        (ShortcutBinding) injector.get(TypeKeys.keyOf(ShortcutBinding.class), null, null),
                        (AppStore) injector.get(TypeKeys.keyOf(AppStore.class), null, null),
                        (MarkerType) injector.get(TypeKeys.keyOf(MarkerType.class), null, null),
                        (AppsProviderHolder) injector.get(TypeKeys.keyOf(AppsProviderHolder.class), null, null));
            }
            case 25: {
                return new HelpSettings((AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null),
                        (SupportMailComposer) injector.get(TypeKeys.keyOf(SupportMailComposer.class), null, null));
            }
            case 26: {
                // PageSyncer takes ClockSource, while WellbeingMigrator in case 16 takes
                // ClockSource2; these are different keys.
                return new PageSyncer((ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (ExtraMarker) injector.get(TypeKeys.keyOf(ExtraMarker.class), null, null),
                        (ProfileAppsController) injector.get(TypeKeys.keyOf(ProfileAppsController.class), null, null),
                        (ClockSource) injector.get(TypeKeys.keyOf(ClockSource.class), null, null),
                        (ErrorHandler) injector.get(TypeKeys.keyOf(ErrorHandler.class), null, null),
                        (SyncConfig) injector.get(TypeKeys.keyOf(SyncConfig.class), null, null));
            }
            case 27: {
                // ProPurchaseManager resolves twenty-two dependencies in this one call. If any one
                // of them fails, nothing after it is requested and no instance is created.
                return new ProPurchaseManager((CoroutineScope3) injector.get(TypeKeys.keyOf(CoroutineScope3.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null),
                        (Context) injector.get(TypeKeys.keyOf(Context.class), null, null),
                        (EntryList) injector.get(TypeKeys.keyOf(EntryList.class), null, null),
                        (Analytics2) injector.get(TypeKeys.keyOf(Analytics2.class), null, null),
                        (EventBus) injector.get(TypeKeys.keyOf(EventBus.class), null, null),
                        (Animator2) injector.get(TypeKeys.keyOf(Animator2.class), null, null),
                        (PurchaseRepository) injector.get(TypeKeys.keyOf(PurchaseRepository.class), null, null),
                        (IconPackDependencies) injector.get(TypeKeys.keyOf(IconPackDependencies.class), null, null),
                        (Marker15) injector.get(TypeKeys.keyOf(Marker15.class), null, null),
                        (CalendarSource) injector.get(TypeKeys.keyOf(CalendarSource.class), null, null),
                        (IconLayoutManager) injector.get(TypeKeys.keyOf(IconLayoutManager.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (Source2) injector.get(TypeKeys.keyOf(Source2.class), null, null),
                        (AccountService) injector.get(TypeKeys.keyOf(AccountService.class), null, null),
                        (AccountRepository) injector.get(TypeKeys.keyOf(AccountRepository.class), null, null),
                        (ApiClient) injector.get(TypeKeys.keyOf(ApiClient.class), null, null),
                        (ErrorHandler) injector.get(TypeKeys.keyOf(ErrorHandler.class), null, null),
                        (GoogleAccountSource) injector.get(TypeKeys.keyOf(GoogleAccountSource.class), null, null),
                        (ProfileSource) injector.get(TypeKeys.keyOf(ProfileSource.class), null, null),
                        (PlanProvider) injector.get(TypeKeys.keyOf(PlanProvider.class), null, null));
            }
            case 28: {
                // BlockCloseAnimationListener is the last explicitly numbered case, 28.
                return new BlockCloseAnimationListener((MarkerType) injector.get(TypeKeys.keyOf(MarkerType.class), null, null),
                        (ScreenNavigator) injector.get(TypeKeys.keyOf(ScreenNavigator.class), null, null),
                        (AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (Badge) injector.get(TypeKeys.keyOf(Badge.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (UsageRepository) injector.get(TypeKeys.keyOf(UsageRepository.class), null, null));
            }
            // This is the catch-all branch, so factoryIndex 29 and any out-of-range value all
            // produce a MorningModeController2 instead of failing. A new case added above must use
            // an index that no registered factory relies on for this branch.
            default: {
                // MorningModeController2 wraps a MorningModeController resolved from the injector.
                // Context is requested last in this branch.
                return new MorningModeController2((AppScope) injector.get(TypeKeys.keyOf(AppScope.class), null, null),
                        (MorningModeController) injector.get(TypeKeys.keyOf(MorningModeController.class), null, null),
                        (SharedPreferences) injector.get(TypeKeys.keyOf(SharedPreferences.class), null, null),
                        (ConfigHolder3) injector.get(TypeKeys.keyOf(ConfigHolder3.class), null, null),
                        (WellbeingTipsController) injector.get(TypeKeys.keyOf(WellbeingTipsController.class), null, null),
                        (UsageAccessChecker) injector.get(TypeKeys.keyOf(UsageAccessChecker.class), null, null),
                        (Context) injector.get(TypeKeys.keyOf(Context.class), null, null));
            }
        }
    }
}
