/*
 * A Koin definition body that one class supplies for many bindings. Each binding holds an instance
 * with its own fixed kind, and when the container needs that type it calls invoke with the scope.
 * invoke casts the first argument to a Scope and switches on the kind. It then returns a new
 * object built from resolved dependencies, an object the scope already resolves under another
 * type, a dependency-free new object, a value taken from a constant or the platform, or an
 * exception. The final kind is the only state, so one instance serves every resolution of its
 * binding, and every type a case asks for must already be bound in the scope.
 */
package app.launcher;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * The definition factory TypeTable registers under this name: kind n builds the type bound with
 * DependencyProvider(n), each constructor argument resolved from the scope by its parameter's
 * type, in the constructor's order (what a definition's get() does). The kinds whose bound type
 * has no class in the project, or no constructor whose arguments the scope can supply, (0
 * StartupTasks, 1 PermissionGate, 3 PackageWatcher, 5 PackageResolver, 6 LocaleProvider, 8
 * ConfigHolder, 12 FeatureFlags, 19
 * ActionDispatcher, 20 MigrationRunner, 23 UserPreferences, 29
 * DrawerStatus) build nothing: resolving them fails, naming the kind.
 */
public final class DependencyProvider implements SuspendFunction {
    /**
     * Set once at construction; it alone decides which branch of invoke runs, so two providers
     * with the same kind build the same type.
     */
    public final int kind;

    /**
     * Any int is accepted here; a kind with no case below only fails later, when invoke runs.
     */
    public DependencyProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Each dependency is a scope.get by Kotlin class with no qualifier and no parameters, so it
     * picks that type's unqualified binding.
     */
    @Override
    public final Object invoke(Object injector, Object parameters) {
        // The injector must be a Koin Scope; any other object makes this cast throw
        // ClassCastException before the kind is looked at.
        Scope scope = (Scope) injector;
        // The case labels are not in numeric order (33 and 13 come after 36), but a switch jumps
        // by value, so their order changes nothing and a new kind can go anywhere above the
        // default.
        switch (this.kind) {
            case 2:
                // Java evaluates constructor arguments left to right, so the nine lookups run in
                // the order written. If one fails, the earlier ones have already been resolved and
                // the object is never built. ExtraMarker, Glyphs, ProfileAppsController,
                // AppsProviderHolder and Loader are also read by other kinds in this switch.
                return new ServiceFactory4((ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (Database) scope.get(Reflection.getOrCreateKotlinClass(Database.class), null, null),
                        (kotlinx.coroutines.CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (Glyphs) scope.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null),
                        (MarkerType) scope.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null),
                        (AppsProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null),
                        (ProfileAppsController) scope.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                        (Loader) scope.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null));
            case 4:
                // Fifteen lookups, each one cast to the constructor parameter at the same
                // position, so a parameter added to PurchaseDependencies needs its own lookup at
                // the same place here.
                return new PurchaseDependencies((UsageRepository) scope.get(Reflection.getOrCreateKotlinClass(UsageRepository.class), null, null),
                        (RemoteSettings) scope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ClockSource) scope.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null),
                        (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (NotificationBuilder) scope.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null),
                        (TutorialEntryTracker) scope.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null),
                        (FeedRepository) scope.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null),
                        (ProfileAppsController) scope.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                        (CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (AppServices) scope.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null),
                        (Loader) scope.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null),
                        (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                        (Drawer) scope.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null));
            case 7:
                // Five distinct component types, each resolved once and passed straight through
                // without conversion.
                return new ComponentBundle((PrimaryComponent) scope.get(Reflection.getOrCreateKotlinClass(PrimaryComponent.class), null, null),
                        (SecondaryComponent) scope.get(Reflection.getOrCreateKotlinClass(SecondaryComponent.class), null, null),
                        (TertiaryComponent) scope.get(Reflection.getOrCreateKotlinClass(TertiaryComponent.class), null, null),
                        (QuaternaryComponent) scope.get(Reflection.getOrCreateKotlinClass(QuaternaryComponent.class), null, null),
                        (QuinaryComponent) scope.get(Reflection.getOrCreateKotlinClass(QuinaryComponent.class), null, null));
            case 9:
                // Context is resolved twice from the same unqualified binding: once as the first
                // argument and once as the source SystemServices.get is given for the
                // UsageStatsManager.
                return new MaintenanceComponents((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (UsageStatsManager) SystemServices.get((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), UsageStatsManager.class),
                        (CacheDatabase) scope.get(Reflection.getOrCreateKotlinClass(CacheDatabase.class), null, null),
                        (UpdateManager) scope.get(Reflection.getOrCreateKotlinClass(UpdateManager.class), null, null),
                        (UsageReporter) scope.get(Reflection.getOrCreateKotlinClass(UsageReporter.class), null, null));
            case 10:
                // Wraps the one resolved HeldValue; case 16 does the same for LauncherPayload with
                // ValueHolder.
                return new ValueHolder3((HeldValue) scope.get(Reflection.getOrCreateKotlinClass(HeldValue.class), null, null));
            // Unlike the other cases, this builds nothing new: it returns the object the scope
            // resolves for IconProvider, so no second IconProvider is constructed here.
            case 11:
                // The TimeProvider key is the icon provider itself (IconCacheUpdater recreates its
                // Anycons renderer as DatabaseInitializer does; CustomIconSearchItem takes it as one).
                return scope.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null);
            case 14:
                // PackageManager is resolved from the scope here rather than derived from the
                // Context, so a PackageManager binding has to exist for this kind to resolve.
                return new SettingsStore2((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (PackageManager) scope.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null),
                        (FeatureFlags3) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlags3.class), null, null),
                        (Network2) scope.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null),
                        (Formatter) scope.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null));
            case 15:
                // Glyphs and ExtraMarker are the same types kind 2 reads, looked up the same way;
                // BadgeRenderer and Cache are read by no other kind.
                return new RequestParams((Glyphs) scope.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null),
                        (BadgeRenderer) scope.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null),
                        (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                        (ExtraMarker) scope.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null));
            case 16:
                return new ValueHolder((LauncherPayload) scope.get(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, null));
            // Resolving this kind asks the scope for AppIdentifier and AppVersion, the types cases
            // 17 and 18 construct, so it fails unless those types are bound.
            case 21:
                // Bound under AppInfoData: the widget-preview dependencies ItemAdapter reads.
                return new AppInfoComponents((AppIdentifier) scope.get(Reflection.getOrCreateKotlinClass(AppIdentifier.class), null, null),
                        (AppVersion) scope.get(Reflection.getOrCreateKotlinClass(AppVersion.class), null, null),
                        (Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                        (ProfileAppsController) scope.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null),
                        (HomeLayoutConfig) scope.get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null),
                        (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null),
                        (AppsProviderHolder) scope.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null));
            case 22:
                // ServiceFactory4 is the type case 2 builds. When that binding supplies it, all
                // nine of case 2's lookups must succeed before this object can exist.
                return new NewYearConfig((Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                        (ServiceFactory4) scope.get(Reflection.getOrCreateKotlinClass(ServiceFactory4.class), null, null),
                        (Loader) scope.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null));
            case 26:
                return new FactoryPair((Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null),
                        (DatabaseHolder) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null));
            case 27:
                // Seven lookups with Callbacks last; kinds 21, 22 and 26 also read Callbacks, but
                // at other positions (third, first and first).
                return new UsageDependencies((IconPackLoader) scope.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null),
                        (ConfigHolder2) scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder2.class), null, null),
                        (HandlerRef) scope.get(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, null),
                        (AppStore) scope.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null),
                        (AnimationHost3) scope.get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null),
                        (Analytics2) scope.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (Callbacks) scope.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null));
            case 28:
                // Kinds 28, 30, 31, 32 and 34 take no dependencies, so each run of this factory
                // returns a new object; whether one is reused depends on how the container holds
                // the binding, not on this code.
                return new FolderManager();
            case 30:
                return new MediaSessionMonitor();
            case 31:
                return new BadgeManager();
            case 32:
                return new ProfileHolder();
            case 34:
                return new ItemStateHolder();
            case 35:
                // FirstStartDialog's intro video source (DashMediaSource.Factory over it): the
                // library's default data source, which reads file, asset and http(s) URIs alike.
                return new LifecycleHolder(new androidx.media3.datasource.DefaultDataSource.Factory(
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            // The three dispatchers come from kotlinx.coroutines itself, not from the scope, so
            // this kind needs no binding; they are passed in the order main, IO, default.
            case 36:
                return new DispatcherSet(kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault());
            case 33:
                // CoroutineScope3 is the same type kind 4 reads, and is distinct from the kotlinx
                // CoroutineScope that kind 13 asks for.
                return new TermsDependencies((TermsManager) scope.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null),
                        (Payload2) scope.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null),
                        (ResultHolder3) scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null),
                        (CoroutineScope3) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (AnalyticsLogger) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null));
            // Fourteen lookups; like kind 4, it also reads SharedPreferences,
            // TutorialEntryTracker, Drawer and RemoteSettings.
            case 13:
                // The weather repository's dependencies, which StatusController hands to each ServiceHost.
                return new Exporter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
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
            case 17:
                // The running app's id beside its version: its user id on the device.
                return new AppIdentifier(((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getApplicationInfo().uid);
            case 18:
                // The running version, the one AppInitializer records and UpdateManager compares with.
                return new AppVersion(1408);
            case 24:
                // The notification batcher's key source (NotificationListener hands it to the batcher,
                // BatchedNotificationsActivity to its batch host): they keep it and nothing reads its
                // source, so one with none.
                return new Holder2(null);
            case 25:
                // PinnedShortcutManager keeps this key's value and reads nothing of it; nothing
                // implements it, so an empty one (as ObjectProvider does for SplashDependency).
                return new SearchIndex() {
                };
            // Reached by every kind with no case above, including negative numbers or numbers past
            // the listed range. The message carries the kind, so DependencyProvider(0) reports
            // "DependencyProvider kind 0: ..." followed by the fixed reason.
            default:
                throw new IllegalStateException("DependencyProvider kind " + this.kind
                        + ": the type bound with this kind has no class, or no constructor the scope can supply, in the project");
        }
    }
}
