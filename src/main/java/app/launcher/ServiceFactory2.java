package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Builds one dependency per typeId: the factory is created with a fixed typeId and each call to
 * invoke builds a new object of the type picked by that id. Ids 0 to 28 each have their own case.
 * Any other value, negative ones included, falls to the default branch.
 */
public final class ServiceFactory2 implements ProviderFunction {
    /**
     * Set once in the constructor and read on every invoke, so one instance always produces the
     * same kind of object.
     */
    public final int typeId;

    public ServiceFactory2(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object invoke(Object injectorObject, Object contextObject) {
        // The two arguments come in as Object and are cast here. Passing anything other than an
        // Injector and an InjectionContext throws ClassCastException before any lookup runs.
        Injector injector = (Injector) injectorObject;
        InjectionContext injectionContext = (InjectionContext) contextObject;
        // Java evaluates constructor arguments left to right, so within each case the injector
        // lookups happen in parameter order. If a lookup has side effects or fails, that order
        // decides which happens first.
        switch (this.typeId) {
            case 0:
                // Each lookup passes null for both trailing parameters of get, the same as every
                // other lookup in this method.
                return new HomeViewModel((Clock3) injector.get(TypeKeys.keyFor(Clock3.class), null, null), (CoroutineScope3) injector.get(TypeKeys.keyFor(CoroutineScope3.class), null, null), (CalendarSource) injector.get(TypeKeys.keyFor(CalendarSource.class), null, null), (EventBus) injector.get(TypeKeys.keyFor(EventBus.class), null, null), (ConfigHolder3) injector.get(TypeKeys.keyFor(ConfigHolder3.class), null, null), (AnalyticsTracker2) injector.get(TypeKeys.keyFor(AnalyticsTracker2.class), null, null), (ErrorHandler) injector.get(TypeKeys.keyFor(ErrorHandler.class), null, null), (Bucket) injector.get(TypeKeys.keyFor(Bucket.class), null, null), (IconCache3) injector.get(TypeKeys.keyFor(IconCache3.class), null, null), (AnimationEffect) injector.get(TypeKeys.keyFor(AnimationEffect.class), null, null));
            case 1:
                return new ComponentHolder((Payload2) injector.get(TypeKeys.keyFor(Payload2.class), null, null), (EventBus) injector.get(TypeKeys.keyFor(EventBus.class), null, null), (HomeLayoutConfig) injector.get(TypeKeys.keyFor(HomeLayoutConfig.class), null, null), (MarkerType) injector.get(TypeKeys.keyFor(MarkerType.class), null, null));
            case 2:
                // The last argument is looked up by the HomeViewModel key, the type that case 0
                // constructs. Building this object therefore depends on that binding being
                // resolvable.
                return new SearchController((Payload2) injector.get(TypeKeys.keyFor(Payload2.class), null, null), (CalendarSource) injector.get(TypeKeys.keyFor(CalendarSource.class), null, null), (BackupManager2) injector.get(TypeKeys.keyFor(BackupManager2.class), null, null), (HomeViewModel) injector.get(TypeKeys.keyFor(HomeViewModel.class), null, null));
            case 3:
                // Ten lookups run here. Reordering the parameters changes the order in which the
                // injector is asked for them.
                return new AppListPresenter((CoroutineScope3) injector.get(TypeKeys.keyFor(CoroutineScope3.class), null, null), (Context) injector.get(TypeKeys.keyFor(Context.class), null, null), (SharedPreferences) injector.get(TypeKeys.keyFor(SharedPreferences.class), null, null), (ConfigHolder3) injector.get(TypeKeys.keyFor(ConfigHolder3.class), null, null), (BackupManager2) injector.get(TypeKeys.keyFor(BackupManager2.class), null, null), (Clock3) injector.get(TypeKeys.keyFor(Clock3.class), null, null), (CalendarEventLoader) injector.get(TypeKeys.keyFor(CalendarEventLoader.class), null, null), (EntryStore) injector.get(TypeKeys.keyFor(EntryStore.class), null, null), (CalendarSource) injector.get(TypeKeys.keyFor(CalendarSource.class), null, null), (Marker9) injector.get(TypeKeys.keyFor(Marker9.class), null, null));
            case 4:
                return new ResultPresenter((PurchaseHolder) injector.get(TypeKeys.keyFor(PurchaseHolder.class), null, null));
            case 5:
                return new IconPackPresenter((Context) injector.get(TypeKeys.keyFor(Context.class), null, null), (SharedPreferences) injector.get(TypeKeys.keyFor(SharedPreferences.class), null, null), (ActivityDataSource) injector.get(TypeKeys.keyFor(ActivityDataSource.class), null, null), (ExtraMarker) injector.get(TypeKeys.keyFor(ExtraMarker.class), null, null));
            case 6:
                return new ShortcutPresenter((IconCache) injector.get(TypeKeys.keyFor(IconCache.class), null, null), (AppListStore) injector.get(TypeKeys.keyFor(AppListStore.class), null, null));
            case 7: {
                // Preferences are resolved before the context, but passed second.
                SharedPreferences preferences = (SharedPreferences) injector.get(TypeKeys.keyFor(SharedPreferences.class), null, null);
                // Context is looked up only after the preferences local above, so the lookup order
                // differs from the argument order.
                return new Animations((Context) injector.get(TypeKeys.keyFor(Context.class), null, null), preferences);
            }
            case 8:
                return new StatePair((EventBus) injector.get(TypeKeys.keyFor(EventBus.class), null, null), (ThemeHolder3) injector.get(TypeKeys.keyFor(ThemeHolder3.class), null, null));
            case 9:
                // CreditsInfo is resolved through the injector. Case 11 is the one that constructs
                // a CreditsInfo.
                return new ActivityPresenter((Session3) injector.get(TypeKeys.keyFor(Session3.class), null, null), (CreditsInfo) injector.get(TypeKeys.keyFor(CreditsInfo.class), null, null), (DialogPresenter) injector.get(TypeKeys.keyFor(DialogPresenter.class), null, null), (ScreenNavigator) injector.get(TypeKeys.keyFor(ScreenNavigator.class), null, null), (InviteAcceptor) injector.get(TypeKeys.keyFor(InviteAcceptor.class), null, null), (SupportMailComposer) injector.get(TypeKeys.keyFor(SupportMailComposer.class), null, null));
            case 10:
                return new ListState((AppComponents2) injector.get(TypeKeys.keyFor(AppComponents2.class), null, null), (HomeLayoutConfig) injector.get(TypeKeys.keyFor(HomeLayoutConfig.class), null, null), (ItemAdapter) injector.get(TypeKeys.keyFor(ItemAdapter.class), null, null));
            case 11:
                return new CreditsInfo((Callbacks) injector.get(TypeKeys.keyFor(Callbacks.class), null, null), (TimeSource) injector.get(TypeKeys.keyFor(TimeSource.class), null, null), (WidgetRegistry) injector.get(TypeKeys.keyFor(WidgetRegistry.class), null, null), (AnimationEffect) injector.get(TypeKeys.keyFor(AnimationEffect.class), null, null));
            case 12:
                return new ApplicationInitializer((PurchaseHolder) injector.get(TypeKeys.keyFor(PurchaseHolder.class), null, null));
            case 13:
                return new SingleRefHolder((RefTarget) injector.get(TypeKeys.keyFor(RefTarget.class), null, null));
            case 14:
                // Database is the type imported from the save system package. SharedPreferences is
                // looked up under the same key every other case uses for it.
                return new CacheDatabase((Database) injector.get(TypeKeys.keyFor(Database.class), null, null), (SharedPreferences) injector.get(TypeKeys.keyFor(SharedPreferences.class), null, null));
            case 15:
                return new HomeScreenPresenter((ProfileAppsController) injector.get(TypeKeys.keyFor(ProfileAppsController.class), null, null), (ExtraMarker) injector.get(TypeKeys.keyFor(ExtraMarker.class), null, null), (AnalyticsLogger) injector.get(TypeKeys.keyFor(AnalyticsLogger.class), null, null), (RefTarget) injector.get(TypeKeys.keyFor(RefTarget.class), null, null), (PlatformVersion) injector.get(TypeKeys.keyFor(PlatformVersion.class), null, null), (SharedPreferences) injector.get(TypeKeys.keyFor(SharedPreferences.class), null, null));
            case 16: {
                // Dependencies are resolved although the instance does not take them.
                Callbacks callbacks = (Callbacks) injector.get(TypeKeys.keyFor(Callbacks.class), null, null);
                // These four locals are never read afterwards. The lookups still run, so a binding
                // the injector cannot supply fails here even though the result is discarded.
                PlaceholderThreeSource placeholderThreeSource = (PlaceholderThreeSource) injector.get(TypeKeys.keyFor(PlaceholderThreeSource.class), null, null);
                CalendarSource calendarSource = (CalendarSource) injector.get(TypeKeys.keyFor(CalendarSource.class), null, null);
                PlaceholderThreeStore placeholderThreeStore = (PlaceholderThreeStore) injector.get(TypeKeys.keyFor(PlaceholderThreeStore.class), null, null);
                PlaceholderThreeSettings placeholderThreeSettings = (PlaceholderThreeSettings) injector.get(TypeKeys.keyFor(PlaceholderThreeSettings.class), null, null);
                return new PlaceholderThree();
            }
            case 17:
                // The LauncherViewModel argument is the type case 19 constructs, and case 18 in
                // turn asks for the AppDrawerViewModel built here. Resolving this chain needs
                // those bindings available in that order.
                return new AppDrawerViewModel((Payload2) injector.get(TypeKeys.keyFor(Payload2.class), null, null), (IconTheme) injector.get(TypeKeys.keyFor(IconTheme.class), null, null), (IconPackLoader) injector.get(TypeKeys.keyFor(IconPackLoader.class), null, null), (LauncherViewModel) injector.get(TypeKeys.keyFor(LauncherViewModel.class), null, null));
            case 18:
                // Asks the injector for AppDrawerViewModel, which case 17 builds from a
                // LauncherViewModel. A request for this object can therefore pull in the whole
                // case 19 graph.
                return new ShortcutComponents((AppDrawerViewModel) injector.get(TypeKeys.keyFor(AppDrawerViewModel.class), null, null), (ScreenNavigator) injector.get(TypeKeys.keyFor(ScreenNavigator.class), null, null), (PlatformVersion) injector.get(TypeKeys.keyFor(PlatformVersion.class), null, null), (HomeScrollController) injector.get(TypeKeys.keyFor(HomeScrollController.class), null, null));
            case 19:
                // Twenty-six lookups run in parameter order. ComponentHolder is the type case 1
                // builds, and ThemeHolder3 is shared with case 8.
                return new LauncherViewModel((ProfileAppsController) injector.get(TypeKeys.keyFor(ProfileAppsController.class), null, null), (ShortcutRepository) injector.get(TypeKeys.keyFor(ShortcutRepository.class), null, null), (ShortcutController2) injector.get(TypeKeys.keyFor(ShortcutController2.class), null, null), (HomeLayoutConfig) injector.get(TypeKeys.keyFor(HomeLayoutConfig.class), null, null), (ItemAdapter) injector.get(TypeKeys.keyFor(ItemAdapter.class), null, null), (WidgetPanelPresenter) injector.get(TypeKeys.keyFor(WidgetPanelPresenter.class), null, null), (EventSource) injector.get(TypeKeys.keyFor(EventSource.class), null, null), (CalendarSource) injector.get(TypeKeys.keyFor(CalendarSource.class), null, null), (IconCache3) injector.get(TypeKeys.keyFor(IconCache3.class), null, null), (ExtraMarker) injector.get(TypeKeys.keyFor(ExtraMarker.class), null, null), (Analytics2) injector.get(TypeKeys.keyFor(Analytics2.class), null, null), (SharedPreferences) injector.get(TypeKeys.keyFor(SharedPreferences.class), null, null), (CoroutineScope3) injector.get(TypeKeys.keyFor(CoroutineScope3.class), null, null), (Context) injector.get(TypeKeys.keyFor(Context.class), null, null), (MarkerType) injector.get(TypeKeys.keyFor(MarkerType.class), null, null), (FolderManager) injector.get(TypeKeys.keyFor(FolderManager.class), null, null), (PreferenceStore) injector.get(TypeKeys.keyFor(PreferenceStore.class), null, null), (DockManager) injector.get(TypeKeys.keyFor(DockManager.class), null, null), (ComponentHolder) injector.get(TypeKeys.keyFor(ComponentHolder.class), null, null), (ThemeHolder3) injector.get(TypeKeys.keyFor(ThemeHolder3.class), null, null), (ProUpgradeController) injector.get(TypeKeys.keyFor(ProUpgradeController.class), null, null), (ErrorHandler) injector.get(TypeKeys.keyFor(ErrorHandler.class), null, null), (Badge) injector.get(TypeKeys.keyFor(Badge.class), null, null), (HapticFeedback) injector.get(TypeKeys.keyFor(HapticFeedback.class), null, null), (ResourceHelper) injector.get(TypeKeys.keyFor(ResourceHelper.class), null, null), (SuggestionProvider) injector.get(TypeKeys.keyFor(SuggestionProvider.class), null, null));
            case 20: {
                // None of these three locals is passed to the constructor. As in case 16, the
                // lookups still run and any failure to resolve happens before construction.
                MarkerType markerType = (MarkerType) injector.get(TypeKeys.keyFor(MarkerType.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) injector.get(TypeKeys.keyFor(CoroutineScope3.class), null, null);
                SplashDependency splashDependency = (SplashDependency) injector.get(TypeKeys.keyFor(SplashDependency.class), null, null);
                return new SplashController();
            }
            case 21:
                return new HomeBootstrap((HomeButtonHandler) injector.get(TypeKeys.keyFor(HomeButtonHandler.class), null, null), (ScreenNavigator) injector.get(TypeKeys.keyFor(ScreenNavigator.class), null, null), (CoroutineScope3) injector.get(TypeKeys.keyFor(CoroutineScope3.class), null, null), (Analytics2) injector.get(TypeKeys.keyFor(Analytics2.class), null, null));
            case 22:
                return new ScreenPresenter((Session3) injector.get(TypeKeys.keyFor(Session3.class), null, null), (AccountService) injector.get(TypeKeys.keyFor(AccountService.class), null, null), (DialogPresenter) injector.get(TypeKeys.keyFor(DialogPresenter.class), null, null), (TextStyleProvider) injector.get(TypeKeys.keyFor(TextStyleProvider.class), null, null), (WellbeingTipsController) injector.get(TypeKeys.keyFor(WellbeingTipsController.class), null, null), (WidgetStateStore) injector.get(TypeKeys.keyFor(WidgetStateStore.class), null, null), (TermsManager) injector.get(TypeKeys.keyFor(TermsManager.class), null, null), (IconLayoutManager) injector.get(TypeKeys.keyFor(IconLayoutManager.class), null, null));
            case 23:
                // ActivityPresenter and ScreenPresenter are looked up through the injector. Cases
                // 9 and 22 are the ones that construct them, so this object depends on both of
                // those graphs.
                return new WorkspaceScreen((Session3) injector.get(TypeKeys.keyFor(Session3.class), null, null), (PhoneUsageStats) injector.get(TypeKeys.keyFor(PhoneUsageStats.class), null, null), (ServiceContainer2) injector.get(TypeKeys.keyFor(ServiceContainer2.class), null, null), (BadgeCounter) injector.get(TypeKeys.keyFor(BadgeCounter.class), null, null), (ActivityPresenter) injector.get(TypeKeys.keyFor(ActivityPresenter.class), null, null), (ScreenPresenter) injector.get(TypeKeys.keyFor(ScreenPresenter.class), null, null), (LayoutSpec) injector.get(TypeKeys.keyFor(LayoutSpec.class), null, null), (YearlyUsageGate) injector.get(TypeKeys.keyFor(YearlyUsageGate.class), null, null));
            case 24:
                return new ConfigHolder2((PlatformVersion) injector.get(TypeKeys.keyFor(PlatformVersion.class), null, null));
            case 25:
                return new Clipboard((MarkerType) injector.get(TypeKeys.keyFor(MarkerType.class), null, null), (AppComponents2) injector.get(TypeKeys.keyFor(AppComponents2.class), null, null));
            case 26:
                return new DatabaseHolder((AppComponents2) injector.get(TypeKeys.keyFor(AppComponents2.class), null, null));
            case 27: {
                AppComponents2 appComponents = (AppComponents2) injector.get(TypeKeys.keyFor(AppComponents2.class), null, null);
                injector.get(TypeKeys.keyFor(ForcedType.class), null, null);
                throw new ClassCastException();
            }
            case 28: {
                // The looked-up value is not passed on, but the lookup still happens before the
                // object is created.
                AppComponents2 appComponents = (AppComponents2) injector.get(TypeKeys.keyFor(AppComponents2.class), null, null);
                return new UnusedPlaceholder();
            }
            default: {
                // Reached for every typeId outside 0 to 28. The font dependency lookup runs before
                // construction and its result is not used.
                FontDependency fontDependency = (FontDependency) injector.get(TypeKeys.keyFor(FontDependency.class), null, null);
                return new FontPlaceholder();
            }
        }
    }
}
