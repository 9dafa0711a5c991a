package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * The definition factory TypeTable registers under this name: kind n builds the type bound with
 * ObjectProvider(n), each constructor argument resolved from the scope by its parameter's type, in
 * the constructor's order (what a definition's get() does). The kinds whose bound type has no
 * class in the project, or no constructor whose arguments the scope can supply, (4
 * FolderRepository, 5 WidgetRepository, 6 IconLoader, 9 SearchRepository, 10 ThemeRepository, 15 FontRepository, 17
 * GestureRepository, 18 LabelCache, 19 DockRepository, 20 HistoryRepository, 21 BadgeRepository,
 * 23 LayoutRepository, 24 SearchProvider, 25 CategoryRepository, 26 TaskQueue, 27 SourceHolder) build nothing: resolving them fails, naming the kind.
 */
public final class ObjectProvider implements SuspendFunction {
    public final int kind;

    public ObjectProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object injector, Object parameters) {
        Scope scope = (Scope) injector;
        switch (this.kind) {
            case 0:
                return new ScreenDependencies((FeedRepository) scope.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null),
                        (CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (StateStore) scope.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (CalendarPermissions) scope.get(Reflection.getOrCreateKotlinClass(CalendarPermissions.class), null, null),
                        (CalendarEventSource) scope.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (EventFilter) scope.get(Reflection.getOrCreateKotlinClass(EventFilter.class), null, null),
                        (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (TutorialEntryTracker) scope.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (EventNotifier) scope.get(Reflection.getOrCreateKotlinClass(EventNotifier.class), null, null),
                        (EventBatcher) scope.get(Reflection.getOrCreateKotlinClass(EventBatcher.class), null, null));
            case 1:
                return new PreferenceStore((CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (MarkerType) scope.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null));
            case 2:
                return new Widget();
            case 7:
                return new NotificationRepository((Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
            case 8:
                return new ShortcutState((Listener2) scope.get(Reflection.getOrCreateKotlinClass(Listener2.class), null, null),
                        (BadgedIconLoader) scope.get(Reflection.getOrCreateKotlinClass(BadgedIconLoader.class), null, null),
                        (LauncherPayload) scope.get(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, null));
            case 11:
                // The app popup factory: the popup presenter's own dependencies, each resolved by
                // its type (the notification dots planner under its UploadPlanner key); the
                // presenter's row and popup bundles are built here from their bound parts.
                return new AppPopupFactory((EventContext) scope.get(Reflection.getOrCreateKotlinClass(EventContext.class), null, null),
                        (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                        (UploadPlanner) scope.get(Reflection.getOrCreateKotlinClass(UploadPlanner.class), null, null),
                        (Renderer) scope.get(Reflection.getOrCreateKotlinClass(Renderer.class), null, null),
                        (RequestParams) scope.get(Reflection.getOrCreateKotlinClass(RequestParams.class), null, null),
                        new ItemController((ProUpgradeController) scope.get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null), (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null)),
                        new PopupDependencies((Payload2) scope.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (AnalyticsLogger) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (WidgetHostManager) scope.get(Reflection.getOrCreateKotlinClass(WidgetHostManager.class), null, null)),
                        (ProUpgradeController) scope.get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null),
                        (MarkerType) scope.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (PairHolder) scope.get(Reflection.getOrCreateKotlinClass(PairHolder.class), null, null));
            case 12:
                return new ContextConfig((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null));
            case 22:
                return new IconPackDependencies((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (RemoteSettings) scope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (CalendarSource) scope.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (Animator2) scope.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null),
                        (BillingManager) scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null),
                        (InviteHandler) scope.get(Reflection.getOrCreateKotlinClass(InviteHandler.class), null, null),
                        (InviteAcceptor) scope.get(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), null, null));
            case 28:
                return new Launcher((CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        (Formatter) scope.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null),
                        (ItemCache) scope.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null),
                        (ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (AppsProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                        (AppListStore) scope.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null),
                        (Session2) scope.get(Reflection.getOrCreateKotlinClass(Session2.class), null, null),
                        (PackageManager) scope.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null),
                        (IconPackManager) scope.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                        (IconProvider) scope.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null));
            case 30:
                // The kotlinx CoroutineScope key: the application scope the CoroutineScope3 key
                // hands out (a CoroutineScope3 is a kotlinx CoroutineScope).
                return (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
            case 31:
                // The weather repository, each of its 14 dependencies resolved by its parameter's type.
                return new ServiceHost((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (BackupManager2) scope.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null),
                        (AnalyticsTracker2) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null),
                        (TutorialEntryTracker) scope.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (Clock3) scope.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null),
                        (EventFilter) scope.get(Reflection.getOrCreateKotlinClass(EventFilter.class), null, null),
                        (Drawer) scope.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null),
                        (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                        (AccountService) scope.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                        (LocationSource) scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null),
                        (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                        (RemoteSettings) scope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null));
            case 32:
                // PurchaseProActivity's scrim key: member-less, nothing is read through it.
                return new ScrimHolder() {
                };
            case 33:
                // The new-year usage tip AppInitializer registers for NEW_YEAR_STATISTICS.
                return new NewYearTipProvider((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (PhoneUsageStats) scope.get(Reflection.getOrCreateKotlinClass(PhoneUsageStats.class), null, null),
                        (YearlyUsageGate) scope.get(Reflection.getOrCreateKotlinClass(YearlyUsageGate.class), null, null));
            case 13:
                // The search page's parts, each resolved by its own type in SearchDependencies' order.
                return new SearchDependencies((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        (MarkerType) scope.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (AppsProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                        (ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (ConfigHolder3) scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),
                        (TaskDispatcher) scope.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, null),
                        (Formatter) scope.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null),
                        (ResultFormatter) scope.get(Reflection.getOrCreateKotlinClass(ResultFormatter.class), null, null),
                        (FavoritesStore) scope.get(Reflection.getOrCreateKotlinClass(FavoritesStore.class), null, null),
                        (Downloader) scope.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null),
                        (DialogPresenter) scope.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null),
                        (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                        (WebSearchSuggestionsManager) scope.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestionsManager.class), null, null),
                        (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                        (ThemeLoader) scope.get(Reflection.getOrCreateKotlinClass(ThemeLoader.class), null, null),
                        (CalendarSource) scope.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (FieldPair) scope.get(Reflection.getOrCreateKotlinClass(FieldPair.class), null, null),
                        (AnimationHost3) scope.get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null),
                        (ItemFactory) scope.get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null),
                        (ServiceContainer) scope.get(Reflection.getOrCreateKotlinClass(ServiceContainer.class), null, null),
                        (Analytics2) scope.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
            case 35:
                // The search screen's parts the navigator opens it with (ResultHolder3.openMainScreen).
                return new GestureHolder((Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                        (Analytics2) scope.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (SearchDependencies) scope.get(Reflection.getOrCreateKotlinClass(SearchDependencies.class), null, null),
                        (Downloader) scope.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null),
                        (CalendarSource) scope.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (AppDependencies) scope.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null));
            case 3:
                // The ShortcutRepository key answers with the PinnedShortcutManager singleton, which
                // implements it and is bound (ComponentRegistry, DirectFactory 22) under its other
                // interface, DefaultsHolder; building another one would double its listeners.
                return scope.get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null);
            case 16:
                // The wallpaper collection's repository (WallpaperCollectionActivity, HomeActivity).
                return new WallpaperRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ThemeHolder3) scope.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null),
                        (Analytics2) scope.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            case 36:
                // The launch log AppLaunchController records each launch in (the rows MostUsedAppsTask
                // scores), on the app scope (the kotlinx CoroutineScope key).
                return new LaunchTrackerImpl((Analytics2) scope.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, null),
                        (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        (BackupManager2) scope.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null));
            case 34:
                // The icon cache every app entry shares (LauncherPayload's third part).
                return new ItemInfoThemedIconCache();
            case 37:
                // What the app selection screens open the shortcut preview page with (AppComponents2's
                // itemStore), in the page's parameter order.
                return new ShortcutPreviewDependencies((Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                        (ShortcutRepository) scope.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null),
                        (ProfileAppsController) scope.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                        (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                        (Launcher2) scope.get(Reflection.getOrCreateKotlinClass(Launcher2.class), null, null));
            case 38:
                // The installed-package check (ComponentFactory's
                // bundles), over the app context.
                return new Organization((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 39:
                // The settings screen's review prompt (SettingsActivity reads it as RatingPromptFetcherImpl).
                return new RatingPromptFetcherImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (RemoteSettings) scope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null));
            case 40:
                // The settings screen's way back to the home navigator (SettingsActivity's lazyInstance).
                return new NavigationHost((ResultHolder3) scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null));
            case 41:
                // ServiceFactory2's FontPlaceholder factory resolves this key and drops it; nothing
                // tells what it stood for, so a plain object.
                return new FontDependency();
            case 42:
                // AppInitializer's eager WarmupComponent lookup: no uncreated self-registering
                // singleton fits it, so a plain object.
                return new WarmupComponent();
            case 43:
                // AppInitializer's eager Diagnostics lookup: the one shared Diagnostics instance.
                return Diagnostics.getInstance();
            case 44:
                // The clock HomeComponents hands the home screen: the system clock (TextUtils2's
                // CLOCK, now() from System.currentTimeMillis).
                return TextUtils2.CLOCK;
            case 45:
                // What the profile availability receiver (ComponentFactory3 10) hands each profile
                // sync, in SyncDependencies' constructor order.
                return new SyncDependencies((CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (AppsProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                        (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        (ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (ItemCache) scope.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null),
                        (Session2) scope.get(Reflection.getOrCreateKotlinClass(Session2.class), null, null));
            case 46:
                // ServiceFactory2's SplashController factory (20) resolves this key and drops it;
                // nothing implements it, so an empty one.
                return new SplashDependency() {
                };
            case 47:
                // Where PageSyncer (ComponentFactory2 26) publishes the usage pages it synced.
                return new StateSink();
            // Kinds 48 to 58: keys whose consumers keep the value and read nothing of it, and
            // which nothing implements (TypeTable registers them last): an empty one each, as
            // for SplashDependency.
            case 48:
                return new RefTarget() {
                };
            case 49:
                return new PlaceholderThreeSettings() {
                };
            case 50:
                return new PlaceholderThreeSource() {
                };
            case 51:
                return new PlaceholderThreeStore() {
                };
            case 52:
                return new PrimaryComponent() {
                };
            case 53:
                return new SecondaryComponent() {
                };
            case 54:
                return new TertiaryComponent() {
                };
            case 55:
                return new QuaternaryComponent() {
                };
            case 56:
                return new QuinaryComponent() {
                };
            case 57:
                return new LocaleInfo() {
                };
            case 58:
                return new AppKey() {
                };
            case 59:
                // The audio route monitor's prompt slot: nothing in the code names a target for
                // its permission-granted event, so it names none.
                return new EventBatcher() {
                    @Override
                    public Object getTarget() {
                        return null;
                    }
                };
            // The purchase screen's overlay models (PurchaseProActivity's lazy holders, ViewModelLambda
            // 2, 12 and 1): the sheets' dependencies and the remote config they are built with.
            case 60:
                return new LicenseHolder((Payload) scope.get(Reflection.getOrCreateKotlinClass(Payload.class), null, null));
            case 61:
                return new AccountErrorModel((Payload) scope.get(Reflection.getOrCreateKotlinClass(Payload.class), null, null));
            case 62:
                return new RetryModel((Source2) scope.get(Reflection.getOrCreateKotlinClass(Source2.class), null, null));
            case 29:
                // The purchase repository is the purchase manager (it implements PurchaseRepository),
                // the one instance its own definition builds.
                return scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
            default:
                throw new IllegalStateException("ObjectProvider kind " + this.kind
                        + ": the type bound with this kind has no class, or no constructor the scope can supply, in the project");
        }
    }
}
