package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontImporter;

/**
 * This class is one factory that serves many types. The kind value chooses which object create
 * builds, and each branch resolves its constructor's dependencies from the given Injector. The
 * result comes back as Object, so callers have to cast it to the type their kind produces.
 */
public final class ComponentFactory implements SuspendFunction {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Object boxed, Object context) {
        // The kind is fixed at construction, so each instance always builds the same type. Nothing
        // is checked at this point: any value outside 0 to 28, including a negative one, falls
        // through to the default branch and builds a WidgetHost. Adding a new case therefore means
        // picking a number that was not already relied on to reach the default branch.
        switch (this.kind) {
            case 0:
                Injector scope = (Injector) boxed;
                InjectionContext context2 = (InjectionContext) context;
                // The arguments are evaluated left to right, so the dependencies resolve in
                // parameter order. If the constructor's parameters are reordered, the resolution
                // order changes with them. ItemFactory is also a type that case 15 of this factory
                // builds.
                return new CallbackBundle((Callbacks) scope.resolve(Reflection.key(Callbacks.class), null, null), (ExtraMarker) scope.resolve(Reflection.key(ExtraMarker.class), null, null), (CalendarSource) scope.resolve(Reflection.key(CalendarSource.class), null, null), (ItemFactory) scope.resolve(Reflection.key(ItemFactory.class), null, null), (PreferencesHolder) scope.resolve(Reflection.key(PreferencesHolder.class), null, null));
            case 1:
                Injector scope2 = (Injector) boxed;
                InjectionContext context3 = (InjectionContext) context;
                // resolved but not passed on; EmptyState takes no arguments
                scope2.resolve(Reflection.key(AppComponents2.class), null, null);
                return new EmptyState();
            case 2:
                Injector scope3 = (Injector) boxed;
                InjectionContext context4 = (InjectionContext) context;
                // Case 4 resolves the CallbacksHolder built here.
                return new CallbacksHolder((Callbacks) scope3.resolve(Reflection.key(Callbacks.class), null, null));
            case 3:
                Injector scope4 = (Injector) boxed;
                InjectionContext context5 = (InjectionContext) context;
                return new SearchComponents((Payload2) scope4.resolve(Reflection.key(Payload2.class), null, null), (CoroutineScope3) scope4.resolve(Reflection.key(CoroutineScope3.class), null, null), (DialogPresenter) scope4.resolve(Reflection.key(DialogPresenter.class), null, null), (Analytics2) scope4.resolve(Reflection.key(Analytics2.class), null, null));
            case 4:
                Injector scope5 = (Injector) boxed;
                InjectionContext context6 = (InjectionContext) context;
                // CallbacksHolder and SearchComponents are also types that cases 2 and 3 of this
                // factory build. Keep their kinds consistent if those branches are renumbered.
                return new ServiceBundle((CallbacksHolder) scope5.resolve(Reflection.key(CallbacksHolder.class), null, null), (LocaleInfo) scope5.resolve(Reflection.key(LocaleInfo.class), null, null), (ScreenNavigator) scope5.resolve(Reflection.key(ScreenNavigator.class), null, null), (SearchComponents) scope5.resolve(Reflection.key(SearchComponents.class), null, null), (TermsManager) scope5.resolve(Reflection.key(TermsManager.class), null, null));
            case 5:
                Injector scope6 = (Injector) boxed;
                InjectionContext context7 = (InjectionContext) context;
                return new ProviderBundle((ArcadeSettings) scope6.resolve(Reflection.key(ArcadeSettings.class), null, null), (Context) scope6.resolve(Reflection.key(Context.class), null, null), (ApiClient) scope6.resolve(Reflection.key(ApiClient.class), null, null));
            case 6:
                Injector scope7 = (Injector) boxed;
                InjectionContext context8 = (InjectionContext) context;
                Cache cache = (Cache) scope7.resolve(Reflection.key(Cache.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker) scope7.resolve(Reflection.key(ExtraMarker.class), null, null);
                Glyphs glyphs = (Glyphs) scope7.resolve(Reflection.key(Glyphs.class), null, null);
                BadgeRenderer badgeRenderer = (BadgeRenderer) scope7.resolve(Reflection.key(BadgeRenderer.class), null, null);
                // The four dependencies are resolved in a different order from the one the
                // Renderer constructor takes them in. Resolution runs Cache, ExtraMarker, Glyphs,
                // BadgeRenderer, but the arguments are passed as glyphs, badgeRenderer, cache,
                // extraMarker. Inlining the calls into the constructor would change which
                // dependency is resolved first. Keep the locals if that order matters to the
                // injector.
                return new Renderer(glyphs, badgeRenderer, cache, extraMarker);
            case 7:
                Injector scope8 = (Injector) boxed;
                InjectionContext context9 = (InjectionContext) context;
                // Case 18 resolves the MarkerPresenter built here.
                return new MarkerPresenter((MarkerType) scope8.resolve(Reflection.key(MarkerType.class), null, null), (CoroutineScope3) scope8.resolve(Reflection.key(CoroutineScope3.class), null, null));
            case 8:
                Injector scope9 = (Injector) boxed;
                InjectionContext context10 = (InjectionContext) context;
                // This is the widest constructor here, with twenty dependencies resolved in
                // parameter order. EmptyState is also a type that case 1 of this factory builds.
                // Every argument is resolved on each call, whether or not it ends up used.
                return new ServiceContainer2((Session3) scope9.resolve(Reflection.key(Session3.class), null, null), (BuildInfo) scope9.resolve(Reflection.key(BuildInfo.class), null, null), (EmptyState) scope9.resolve(Reflection.key(EmptyState.class), null, null), (UnusedPlaceholder) scope9.resolve(Reflection.key(UnusedPlaceholder.class), null, null), (Cache) scope9.resolve(Reflection.key(Cache.class), null, null), (NotificationsState) scope9.resolve(Reflection.key(NotificationsState.class), null, null), (ScreenNavigator) scope9.resolve(Reflection.key(ScreenNavigator.class), null, null), (HomeButtonHandler) scope9.resolve(Reflection.key(HomeButtonHandler.class), null, null), (EventBus) scope9.resolve(Reflection.key(EventBus.class), null, null), (HomeScrollController) scope9.resolve(Reflection.key(HomeScrollController.class), null, null), (MarkerType) scope9.resolve(Reflection.key(MarkerType.class), null, null), (ConstantsHolder2) scope9.resolve(Reflection.key(ConstantsHolder2.class), null, null), (AnimationEffect) scope9.resolve(Reflection.key(AnimationEffect.class), null, null), (ProUpgradeController) scope9.resolve(Reflection.key(ProUpgradeController.class), null, null), (MorningModeController2) scope9.resolve(Reflection.key(MorningModeController2.class), null, null), (MorningModeController) scope9.resolve(Reflection.key(MorningModeController.class), null, null), (AppDependencies) scope9.resolve(Reflection.key(AppDependencies.class), null, null), (SystemServices) scope9.resolve(Reflection.key(SystemServices.class), null, null), (UsageBreakerListener) scope9.resolve(Reflection.key(UsageBreakerListener.class), null, null), (UsageStats) scope9.resolve(Reflection.key(UsageStats.class), null, null));
            case 9:
                Injector scope10 = (Injector) boxed;
                InjectionContext context11 = (InjectionContext) context;
                // ProviderBundle is also a type that case 5 of this factory builds.
                return new DataBundle((Payload2) scope10.resolve(Reflection.key(Payload2.class), null, null), (TermsManager) scope10.resolve(Reflection.key(TermsManager.class), null, null), (ListState) scope10.resolve(Reflection.key(ListState.class), null, null), (MarkerType) scope10.resolve(Reflection.key(MarkerType.class), null, null), (AppsProviderHolder) scope10.resolve(Reflection.key(AppsProviderHolder.class), null, null), (ScreenNavigator) scope10.resolve(Reflection.key(ScreenNavigator.class), null, null), (DialogPresenter) scope10.resolve(Reflection.key(DialogPresenter.class), null, null), (ScreenHolder) scope10.resolve(Reflection.key(ScreenHolder.class), null, null), (ProviderBundle) scope10.resolve(Reflection.key(ProviderBundle.class), null, null));
            case 10:
                Injector scope11 = (Injector) boxed;
                InjectionContext context12 = (InjectionContext) context;
                return new TripleHolder((ScreenNavigator) scope11.resolve(Reflection.key(ScreenNavigator.class), null, null), (Network2) scope11.resolve(Reflection.key(Network2.class), null, null), (Binder2) scope11.resolve(Reflection.key(Binder2.class), null, null));
            case 11:
                Injector injector = (Injector) boxed;
                InjectionContext injectionContext = (InjectionContext) context;
                // ConfigHolder4, DataBundle and CallbacksHolder are also types that cases 13, 9
                // and 2 of this factory build. The sixteen arguments resolve strictly left to
                // right.
                return new ProfileComponents((CoroutineScope3) injector.resolve(Reflection.key(CoroutineScope3.class), null, null), (SharedPreferences) injector.resolve(Reflection.key(SharedPreferences.class), null, null), (ProfileHolder) injector.resolve(Reflection.key(ProfileHolder.class), null, null), (TermsManager) injector.resolve(Reflection.key(TermsManager.class), null, null), (Analytics2) injector.resolve(Reflection.key(Analytics2.class), null, null), (MarkerType) injector.resolve(Reflection.key(MarkerType.class), null, null), (LocaleInfo) injector.resolve(Reflection.key(LocaleInfo.class), null, null), (AppStore) injector.resolve(Reflection.key(AppStore.class), null, null), (ScreenNavigator) injector.resolve(Reflection.key(ScreenNavigator.class), null, null), (ConfigHolder4) injector.resolve(Reflection.key(ConfigHolder4.class), null, null), (ArcadeSettings) injector.resolve(Reflection.key(ArcadeSettings.class), null, null), (DefaultLauncherOnboarding) injector.resolve(Reflection.key(DefaultLauncherOnboarding.class), null, null), (CallbacksHolder) injector.resolve(Reflection.key(CallbacksHolder.class), null, null), (AnalyticsLogger) injector.resolve(Reflection.key(AnalyticsLogger.class), null, null), (DataBundle) injector.resolve(Reflection.key(DataBundle.class), null, null), (IconLayoutManager) injector.resolve(Reflection.key(IconLayoutManager.class), null, null));
            case 12:
                Injector injector2 = (Injector) boxed;
                InjectionContext injectionContext2 = (InjectionContext) context;
                return new ShortcutBinding((Callbacks) injector2.resolve(Reflection.key(Callbacks.class), null, null), (CompanionHolder) injector2.resolve(Reflection.key(CompanionHolder.class), null, null), (ErrorHandler) injector2.resolve(Reflection.key(ErrorHandler.class), null, null), (AnimationHost3) injector2.resolve(Reflection.key(AnimationHost3.class), null, null));
            case 13:
                Injector injector3 = (Injector) boxed;
                InjectionContext injectionContext3 = (InjectionContext) context;
                // ItemCache is also a type that case 24 of this factory builds.
                return new ConfigHolder4((ArcadeSettings) injector3.resolve(Reflection.key(ArcadeSettings.class), null, null), (IconLayoutManager) injector3.resolve(Reflection.key(IconLayoutManager.class), null, null), (CoroutineScope3) injector3.resolve(Reflection.key(CoroutineScope3.class), null, null), (AppsProviderHolder) injector3.resolve(Reflection.key(AppsProviderHolder.class), null, null), (Database) injector3.resolve(Reflection.key(Database.class), null, null), (BadgeProvider) injector3.resolve(Reflection.key(BadgeProvider.class), null, null), (MarkerType) injector3.resolve(Reflection.key(MarkerType.class), null, null), (ItemCache) injector3.resolve(Reflection.key(ItemCache.class), null, null), (PackageManager) injector3.resolve(Reflection.key(PackageManager.class), null, null));
            case 14:
                Injector injector4 = (Injector) boxed;
                InjectionContext injectionContext4 = (InjectionContext) context;
                return new LauncherBundle((EventBus) injector4.resolve(Reflection.key(EventBus.class), null, null), (ScreenNavigator) injector4.resolve(Reflection.key(ScreenNavigator.class), null, null), (SharedPreferences) injector4.resolve(Reflection.key(SharedPreferences.class), null, null), (AnimationEffect) injector4.resolve(Reflection.key(AnimationEffect.class), null, null));
            case 15:
                Injector injector5 = (Injector) boxed;
                InjectionContext injectionContext5 = (InjectionContext) context;
                // This branch builds the ItemFactory that case 0 asks for.
                return new ItemFactory((LauncherPayload) injector5.resolve(Reflection.key(LauncherPayload.class), null, null));
            case 16:
                Injector injector6 = (Injector) boxed;
                InjectionContext injectionContext6 = (InjectionContext) context;
                return new LayoutSpec((Session3) injector6.resolve(Reflection.key(Session3.class), null, null), (LayoutSource) injector6.resolve(Reflection.key(LayoutSource.class), null, null));
            case 17:
                Injector injector7 = (Injector) boxed;
                InjectionContext injectionContext7 = (InjectionContext) context;
                return new PrefsOwner((SharedPreferences) injector7.resolve(Reflection.key(SharedPreferences.class), null, null), (EventBus) injector7.resolve(Reflection.key(EventBus.class), null, null), (LocaleInfo) injector7.resolve(Reflection.key(LocaleInfo.class), null, null), (ArcadeSettings) injector7.resolve(Reflection.key(ArcadeSettings.class), null, null), (HomeScrollController) injector7.resolve(Reflection.key(HomeScrollController.class), null, null), (ScreenNavigator) injector7.resolve(Reflection.key(ScreenNavigator.class), null, null), (WidgetPanelPresenter) injector7.resolve(Reflection.key(WidgetPanelPresenter.class), null, null), (Network2) injector7.resolve(Reflection.key(Network2.class), null, null), (AppServices) injector7.resolve(Reflection.key(AppServices.class), null, null));
            case 18:
                Injector injector8 = (Injector) boxed;
                InjectionContext injectionContext8 = (InjectionContext) context;
                // MarkerPresenter and WidgetHost are also types that case 7 and the default branch
                // of this factory build. The twenty-one arguments resolve in parameter order.
                return new HomeComponents((CalendarSource) injector8.resolve(Reflection.key(CalendarSource.class), null, null), (Badge) injector8.resolve(Reflection.key(Badge.class), null, null), (EventBus) injector8.resolve(Reflection.key(EventBus.class), null, null), (Glyphs) injector8.resolve(Reflection.key(Glyphs.class), null, null), (Analytics2) injector8.resolve(Reflection.key(Analytics2.class), null, null), (TimeSource) injector8.resolve(Reflection.key(TimeSource.class), null, null), (EventContext) injector8.resolve(Reflection.key(EventContext.class), null, null), (StatusController) injector8.resolve(Reflection.key(StatusController.class), null, null), (Clock3) injector8.resolve(Reflection.key(Clock3.class), null, null), (EntryList) injector8.resolve(Reflection.key(EntryList.class), null, null), (ScreenSettings) injector8.resolve(Reflection.key(ScreenSettings.class), null, null), (NotificationBuilder) injector8.resolve(Reflection.key(NotificationBuilder.class), null, null), (WidgetHost) injector8.resolve(Reflection.key(WidgetHost.class), null, null), (PairHolder) injector8.resolve(Reflection.key(PairHolder.class), null, null), (Callbacks) injector8.resolve(Reflection.key(Callbacks.class), null, null), (Cache) injector8.resolve(Reflection.key(Cache.class), null, null), (IconCache) injector8.resolve(Reflection.key(IconCache.class), null, null), (MarkerPresenter) injector8.resolve(Reflection.key(MarkerPresenter.class), null, null), (PreferenceStore) injector8.resolve(Reflection.key(PreferenceStore.class), null, null), (ScreenDependencies) injector8.resolve(Reflection.key(ScreenDependencies.class), null, null), (SplashController) injector8.resolve(Reflection.key(SplashController.class), null, null));
            case 19:
                Injector injector9 = (Injector) boxed;
                InjectionContext injectionContext9 = (InjectionContext) context;
                return new DispatchGroup((ScanBackend) injector9.resolve(Reflection.key(ScanBackend.class), null, null), (PathResolver) injector9.resolve(Reflection.key(PathResolver.class), null, null), (Context) injector9.resolve(Reflection.key(Context.class), null, null), (HandlerRef) injector9.resolve(Reflection.key(HandlerRef.class), null, null));
            case 20:
                Injector injector10 = (Injector) boxed;
                InjectionContext injectionContext10 = (InjectionContext) context;
                return new IconTheme((BadgeProvider) injector10.resolve(Reflection.key(BadgeProvider.class), null, null), (Database) injector10.resolve(Reflection.key(Database.class), null, null), (Analytics2) injector10.resolve(Reflection.key(Analytics2.class), null, null), (CoroutineScope3) injector10.resolve(Reflection.key(CoroutineScope3.class), null, null), (ThemeSource) injector10.resolve(Reflection.key(ThemeSource.class), null, null));
            case 21:
                Injector injector11 = (Injector) boxed;
                InjectionContext injectionContext11 = (InjectionContext) context;
                return new BadgeLoader((Context) injector11.resolve(Reflection.key(Context.class), null, null), (CoroutineScope3) injector11.resolve(Reflection.key(CoroutineScope3.class), null, null), (LocaleInfo) injector11.resolve(Reflection.key(LocaleInfo.class), null, null), (Payload2) injector11.resolve(Reflection.key(Payload2.class), null, null), (AnimationEffect) injector11.resolve(Reflection.key(AnimationEffect.class), null, null), (SharedPreferences) injector11.resolve(Reflection.key(SharedPreferences.class), null, null), (Analytics2) injector11.resolve(Reflection.key(Analytics2.class), null, null), (Glyphs) injector11.resolve(Reflection.key(Glyphs.class), null, null));
            case 22:
                Injector injector12 = (Injector) boxed;
                InjectionContext injectionContext12 = (InjectionContext) context;
                return new ScreenSource((Source2) injector12.resolve(Reflection.key(Source2.class), null, null), (DialogPresenter) injector12.resolve(Reflection.key(DialogPresenter.class), null, null));
            case 23:
                Injector injector13 = (Injector) boxed;
                InjectionContext injectionContext13 = (InjectionContext) context;
                // Reading this static field makes the JVM initialise LabelDecoder before Session3
                // is resolved, even though the value itself is never used. Removing the read moves
                // that initialisation to the constructor call below, which runs after resolution
                // instead of before it.
                Object owner = LabelDecoder.owner;
                // resolved but not passed on; LabelDecoder takes no arguments
                injector13.resolve(Reflection.key(Session3.class), null, null);
                return new LabelDecoder();
            case 24:
                Injector scope12 = (Injector) boxed;
                InjectionContext context13 = (InjectionContext) context;
                return new ItemCache((Context) scope12.resolve(Reflection.key(Context.class), null, null), (ExtraMarker) scope12.resolve(Reflection.key(ExtraMarker.class), null, null), (PathResolver) scope12.resolve(Reflection.key(PathResolver.class), null, null), (IdGenerator) scope12.resolve(Reflection.key(IdGenerator.class), null, null), (CalendarSource) scope12.resolve(Reflection.key(CalendarSource.class), null, null));
            case 25:
                Injector injector14 = (Injector) boxed;
                InjectionContext injectionContext14 = (InjectionContext) context;
                return new AppListSource((Session2) injector14.resolve(Reflection.key(Session2.class), null, null), (Database) injector14.resolve(Reflection.key(Database.class), null, null), (AppsProviderHolder) injector14.resolve(Reflection.key(AppsProviderHolder.class), null, null), (ExtraMarker) injector14.resolve(Reflection.key(ExtraMarker.class), null, null), (BadgeProvider) injector14.resolve(Reflection.key(BadgeProvider.class), null, null));
            case 26:
                Injector injector15 = (Injector) boxed;
                InjectionContext injectionContext15 = (InjectionContext) context;
                return new ThemeBundle((SharedPreferences) injector15.resolve(Reflection.key(SharedPreferences.class), null, null), (AppsProviderHolder) injector15.resolve(Reflection.key(AppsProviderHolder.class), null, null), (Glyphs) injector15.resolve(Reflection.key(Glyphs.class), null, null), (ColorProvider) injector15.resolve(Reflection.key(ColorProvider.class), null, null), (AnalyticsLogger) injector15.resolve(Reflection.key(AnalyticsLogger.class), null, null), (BadgeProvider) injector15.resolve(Reflection.key(BadgeProvider.class), null, null), (AppStore) injector15.resolve(Reflection.key(AppStore.class), null, null));
            case 27:
                Injector injector16 = (Injector) boxed;
                InjectionContext injectionContext16 = (InjectionContext) context;
                // ThemeBundle is also a type that case 26 of this factory builds.
                return new BadgeCounter((Session3) injector16.resolve(Reflection.key(Session3.class), null, null), (Glyphs) injector16.resolve(Reflection.key(Glyphs.class), null, null), (FontImporter) injector16.resolve(Reflection.key(FontImporter.class), null, null), (EventBus) injector16.resolve(Reflection.key(EventBus.class), null, null), (ScreenNavigator) injector16.resolve(Reflection.key(ScreenNavigator.class), null, null), (AnalyticsLogger) injector16.resolve(Reflection.key(AnalyticsLogger.class), null, null), (RecentItems) injector16.resolve(Reflection.key(RecentItems.class), null, null), (HomeScrollController) injector16.resolve(Reflection.key(HomeScrollController.class), null, null), (AnimationEffect) injector16.resolve(Reflection.key(AnimationEffect.class), null, null), (ThemeBundle) injector16.resolve(Reflection.key(ThemeBundle.class), null, null), (IconPackRepository) injector16.resolve(Reflection.key(IconPackRepository.class), null, null), (ThemeController) injector16.resolve(Reflection.key(ThemeController.class), null, null));
            case 28:
                Injector injector17 = (Injector) boxed;
                InjectionContext injectionContext17 = (InjectionContext) context;
                return new MaintenanceSetup((SharedPreferences) injector17.resolve(Reflection.key(SharedPreferences.class), null, null), (MaintenanceComponents) injector17.resolve(Reflection.key(MaintenanceComponents.class), null, null), (CacheDatabase) injector17.resolve(Reflection.key(CacheDatabase.class), null, null), (UpdateChoiceStore) injector17.resolve(Reflection.key(UpdateChoiceStore.class), null, null), (UsageAccessChecker) injector17.resolve(Reflection.key(UsageAccessChecker.class), null, null), (CoroutineScope2) injector17.resolve(Reflection.key(CoroutineScope2.class), null, null));
            default:
                // This branch is reached by any kind not listed above, not only by 29.
                Injector injector18 = (Injector) boxed;
                InjectionContext injectionContext18 = (InjectionContext) context;
                return new WidgetHost((Context) injector18.resolve(Reflection.key(Context.class), null, null), (Cache) injector18.resolve(Reflection.key(Cache.class), null, null), (AppStore) injector18.resolve(Reflection.key(AppStore.class), null, null), (CoroutineScope3) injector18.resolve(Reflection.key(CoroutineScope3.class), null, null), (Holder3) injector18.resolve(Reflection.key(Holder3.class), null, null), (ProfileAppsController) injector18.resolve(Reflection.key(ProfileAppsController.class), null, null), (Analytics2) injector18.resolve(Reflection.key(Analytics2.class), null, null), (AppServices) injector18.resolve(Reflection.key(AppServices.class), null, null));
        }
    }
}
