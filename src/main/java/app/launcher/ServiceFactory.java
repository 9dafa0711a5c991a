/*
 * Builds objects for a Koin container on request. Each ServiceFactory instance is fixed to one
 * kind value, and invoke is the factory body that the container calls with its Scope and a
 * parameters object. Every case except kind 30 casts the receiver to Scope, looks up each
 * constructor argument by Kotlin class with a null qualifier and null parameters, and returns a
 * newly constructed object. Java evaluates constructor arguments left to right, so the lookups run
 * in the written order, and one that throws ends the case before anything is built. Kinds 17 and
 * 28 also change objects they resolve: they add to a listener list and to an item list.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.categorization.CategoryFunction;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.play_store.PlayReferrerRepository;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Each instance stands for a single definition, chosen when it is constructed. The kind is final
 * and nothing else is stored, so repeated invoke calls on one instance always take the same case
 * and keep no memory of earlier calls.
 */
public class ServiceFactory implements SuspendFunction {
    /**
     * Selects which case of create runs; any value without a case falls through to the default
     * branch and yields the search calculator that answers nothing (FallbackFormatter).
     */
    public final int kind;

    /**
     * Any int is accepted with no range check. A value such as 29 or -1 is stored as given, and
     * the lack of a matching case only shows up at invoke time, when it falls to the default
     * branch.
     */
    public ServiceFactory(int i) {
        this.kind = i;
    }

    // Builds the dependency of the definition selected by kind.
    @Override
    public final Object invoke(Object receiver, Object arguments) {
        // Cases 0 to 28 and case 30 each build one definition, while 29 and every value outside
        // those reach default. Every branch except case 30 first casts receiver to Scope and
        // arguments to InjectionContext, so passing anything else throws ClassCastException before
        // any lookup happens.
        switch (this.kind) {
            case 0: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Nine lookups run in argument order, starting with the Analytics2 definition and
                // ending with ArcadeSettings. The object stored under Analytics2 is passed on as
                // an AnalyticsController, so it must also be of that type or the cast throws.
                return new UsageReporter(
                    (AnalyticsController) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                    (ApiClient) injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                    (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                    (Tracker) injector.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null),
                    (WorkScheduler) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (ArcadeSettings) injector.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null)
                );
            }
            case 1: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Six lookups run here. Context is requested by the platform class itself, so the
                // container must be able to resolve a definition for android.content.Context.
                return new LauncherShortcutCallback(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                    (WallpaperController) injector.get(Reflection.getOrCreateKotlinClass(WallpaperController.class), null, null),
                    (DockController) injector.get(Reflection.getOrCreateKotlinClass(DockController.class), null, null),
                    (IconPackPresenter) injector.get(Reflection.getOrCreateKotlinClass(IconPackPresenter.class), null, null)
                );
            }
            case 2: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Ten lookups run here. The Tracker, Database and SharedPreferences it receives
                // come from the same unqualified definitions that other cases request by those
                // classes.
                return new SesameManager(
                    (ProfileAppsController) injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                    (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                    (Tracker) injector.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null),
                    (Database) injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                    (AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                    (IconCache3) injector.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (PageAdapter) injector.get(Reflection.getOrCreateKotlinClass(PageAdapter.class), null, null)
                );
            }
            case 3: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Seven lookups run here. In this case the Analytics2 definition is passed as its
                // own type, while case 0 passes it as an AnalyticsController.
                return new LauncherSessionManager(
                    (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                    (ArcadeSettings) injector.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null),
                    (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null)
                );
            }
            case 4: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Eight lookups run here, and CoroutineScope3 is requested twice through two
                // separate get calls. The manager therefore receives one shared object if that
                // definition is a single, or two different objects if it is a factory.
                return new WidgetHostManager(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                    (WallpaperLauncher) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (LauncherModel) injector.get(Reflection.getOrCreateKotlinClass(LauncherModel.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (SettingsStore2) injector.get(Reflection.getOrCreateKotlinClass(SettingsStore2.class), null, null),
                    (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null)
                );
            }
            case 5: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Eleven lookups run here, more than any case except 12. If any one of them
                // throws, for example because GoogleAccountSource cannot be resolved, the lookups
                // after it never run and no linker is created.
                return new EmailLinker(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (Tracker) injector.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null),
                    (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                    (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                    (Animator2) injector.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (Cache) injector.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                    (GoogleAccountSource) injector.get(Reflection.getOrCreateKotlinClass(GoogleAccountSource.class), null, null),
                    (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null),
                    (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    (SupportMailComposer) injector.get(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, null)
                );
            }
            case 6: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Only the Analytics2 definition is needed, so this is the cheapest non-trivial
                // case to build.
                return new DetailsDialogPresenter(
                    (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null)
                );
            }
            case 7: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Five lookups run here. The ProfileAppsController definition is shared with case
                // 2, and the AppStore definition with cases 10 and 23.
                return new KustomBridgeDependencies(
                    (ProfileAppsController) injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null),
                    (AppStore) injector.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null),
                    (StatusController) injector.get(Reflection.getOrCreateKotlinClass(StatusController.class), null, null)
                );
            }
            case 8: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Database is resolved once, before the constructor call, and held in a local. The
                // repository's third argument and the SimilarAppDao built below therefore wrap the
                // same object. Two separate lookups could give them two instances if Database were
                // a factory definition.
                Database similarAppsDatabase = (Database) injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                // After the Database lookup, eight more lookups run left to right. The
                // SimilarAppDao is built here on every call rather than taken from the container,
                // so each repository gets its own DAO over the shared database.
                return new SimilarAppsRepository(
                    (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                    (ApiClient) injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                    similarAppsDatabase,
                    (ApiService) injector.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                    (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (AppCategoryPrefs) injector.get(Reflection.getOrCreateKotlinClass(AppCategoryPrefs.class), null, null),
                    (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    new SimilarAppDao(similarAppsDatabase),
                    (CategoryFunction) injector.get(Reflection.getOrCreateKotlinClass(CategoryFunction.class), null, null)
                );
            }
            case 9: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Five lookups run here. The object resolved for CalendarSource is passed on as
                // CalendarPermissions, as case 10 also does, so it must be of that type.
                return new AssistantIconController(
                    (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                    (AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                    (CalendarPermissions) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (SuggestionSources) injector.get(Reflection.getOrCreateKotlinClass(SuggestionSources.class), null, null)
                );
            }
            case 10: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Context is resolved twice: once as a direct argument and once to build a new
                // IconPackSource. That source is created on every call rather than taken from the
                // container. The Analytics2 definition is passed on as an AnalyticsLogger.
                return new IconPackManager(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (AppStore) injector.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null),
                    new IconPackSource((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                    (AnalyticsLogger) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    (Formatter) injector.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null),
                    (CalendarPermissions) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (AppContainer2) injector.get(Reflection.getOrCreateKotlinClass(AppContainer2.class), null, null)
                );
            }
            case 11: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                return new AdaptiveIconShapeManager(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)
                );
            }
            case 12: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Fourteen lookups run here, the most of any case. The first argument is not a
                // resolved object itself. The ExtraMarker definition is read as FeatureFlags3 and
                // only its getProfileTypeChecker result is passed, so that getter runs before the
                // other thirteen lookups.
                return new CustomIconResetter(
                    ((FeatureFlags3) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null)).getProfileTypeChecker(),
                    (BadgeRenderer) injector.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null),
                    (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                    (RequestState) injector.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null),
                    (AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                    (ActivityDataSource) injector.get(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), null, null),
                    (IconCache) injector.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null),
                    (HandlerRef) injector.get(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, null),
                    (AppListStore) injector.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null),
                    (ItemCache) injector.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null),
                    (Session2) injector.get(Reflection.getOrCreateKotlinClass(Session2.class), null, null),
                    (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    (BadgedIconLoader) injector.get(Reflection.getOrCreateKotlinClass(BadgedIconLoader.class), null, null),
                    (CoroutineScope2) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null)
                );
            }
            case 13: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Six lookups run here. ApiClient, AccountService and ApiService are the same
                // three network-side definitions that case 8 pulls.
                return new AnyconVotingRepository(
                    (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (ApiClient) injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                    (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                    (ApiService) injector.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                    (Drawer) injector.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null)
                );
            }
            case 14: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Three lookups run here: Context, Drawer and SharedPreferences. The Drawer
                // definition is shared with case 13.
                return new PlayReferrerRepository(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (Drawer) injector.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)
                );
            }
            case 15: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Three lookups run here. The MarkerType definition is also the only input of case
                // 26.
                return new UsageBreaker(
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                    (ClockSource) injector.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null)
                );
            }
            case 16: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // This lookup must succeed for the case to return. If LegacyProvider cannot be
                // resolved, it throws before the holder is created.
                LegacyProvider legacyProvider = (LegacyProvider) injector.get(Reflection.getOrCreateKotlinClass(LegacyProvider.class), null, null);
                // A new holder initialised with the constant 0 is returned on every call.
                return new ApiLevelHolder(0);
            }
            case 17: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                AccountService accountService = (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null);
                // A new listener is created on every call and added to the listener list of the
                // AccountService definition. That definition must be an AccountManager for the
                // cast to succeed. Running this case again adds a second listener rather than
                // replacing the first one.
                UserDataListener listener = new UserDataListener();
                ((AccountManager) accountService).getListeners().add(listener);
                // The log line is written only after registration, so it is recorded only once the
                // listener is already attached.
                SharedState.lock.log("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                // The caller receives the registered instance itself, so the container and the
                // listener list hold the same object.
                return listener;
            }
            case 18: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // A new ItemList2 is returned with no dependencies, built fresh on every call.
                return new ItemList2();
            }
            case 19: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Two lookups run here: ArcadeSettings and SharedPreferences.
                return new DefaultLauncherTrial(
                    (ArcadeSettings) injector.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)
                );
            }
            case 20: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // The only input is the CategoryFunction definition, the same one case 8 passes
                // last to its repository.
                return new TaskGroup(
                    (CategoryFunction) injector.get(Reflection.getOrCreateKotlinClass(CategoryFunction.class), null, null)
                );
            }
            case 21: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Four lookups run here, in the order Context, SharedPreferences, CoroutineScope3,
                // Marker9.
                return new LocaleChangeReceiver(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (Marker9) injector.get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null)
                );
            }
            case 22: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Four lookups run here. Both backup collaborators, BackupManager2 and
                // BackupPolicy, come from the container rather than being built here.
                return new BackupWorker(
                    (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                    (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                    (BackupManager2) injector.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null),
                    (BackupPolicy) injector.get(Reflection.getOrCreateKotlinClass(BackupPolicy.class), null, null)
                );
            }
            case 23: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Seven lookups run here. BadgeRenderer, IconPackManager and RequestState are
                // shared with case 12, and ExtraMarker is requested directly rather than read
                // through FeatureFlags3.
                return new IconProvider(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (AppContainer2) injector.get(Reflection.getOrCreateKotlinClass(AppContainer2.class), null, null),
                    (BadgeRenderer) injector.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null),
                    (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                    (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                    (RequestState) injector.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null),
                    (AppStore) injector.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null)
                );
            }
            case 24: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // The fourth argument comes from an Integer definition and is unboxed through
                // Number.intValue, so that definition must yield a non-null number or a
                // NullPointerException is thrown here. For example, a resolved Integer 3 arrives
                // as the int 3.
                return new IconFactory(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                    (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                    ((Number) injector.get(Reflection.getOrCreateKotlinClass(Integer.class), null, null)).intValue()
                );
            }
            case 25: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Two lookups run here: Context and SharedPreferences, the same pair case 11 uses.
                return new IconSizeManager(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                    (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)
                );
            }
            case 26: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // One lookup runs here, for the MarkerType definition also used by case 15.
                return new MarkerHolder(
                    (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null)
                );
            }
            case 27: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Only Context is resolved, so this case fails only if Context cannot be resolved.
                return new ShortcutHelper(
                    (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
                );
            }
            case 28: {
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // ItemList2 is resolved first. Then three DialogHelpers2 objects are built: one
                // with 0, which is returned, and two separate ones with 28, which are appended to
                // the resolved list.
                ItemList2 itemList2 = (ItemList2) injector.get(Reflection.getOrCreateKotlinClass(ItemList2.class), null, null);
                IconLayoutManager iconLayoutManager = (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
                DialogHelpers2 builder = new DialogHelpers2(0);
                DialogHelpers2 dialogHelpers2 = new DialogHelpers2(28);
                // Every call appends two more entries. A list shared across calls therefore grows
                // by two each time, for example from 0 to 4 entries after two calls.
                itemList2.items.add(dialogHelpers2);
                itemList2.items.add(new DialogHelpers2(28));
                // The caller gets the object built with 0, not either of the entries added to the
                // list.
                return builder;
            }
            // This is the only case that touches neither receiver nor arguments, so no cast runs
            // and any receiver is accepted. Dispatchers.Main is a single object, so every call
            // returns the same dispatcher.
            case 30: {
                // The dispatcher PhoneUsageStats shows its year summary on (a toast): the main one.
                return kotlinx.coroutines.Dispatchers.getMain();
            }
            default: {
                // The casts still run here, so a receiver that is not a Scope throws
                // ClassCastException even though nothing is looked up.
                Scope injector = (Scope) receiver;
                InjectionContext parameters = (InjectionContext) arguments;
                // Fallback for any kind without a case: nothing is resolved from the injector and
                // the search's calculator that answers nothing is returned (kind 29, before Oreo).
                return new FallbackFormatter();
            }
        }
    }
}
