package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.categorization.AppCategoryDatabaseProvider;
import dralalio.launcher.categorization.CategoryFunction;
import dralalio.launcher.categorization.DatabaseDownloader;

/* Creates one dependency per definition type, resolving its arguments from the injector. */
public final class ComponentFactory5 implements SuspendFunction {
    /**
     * Selects which definition create builds; it is fixed at construction, so one instance always
     * produces the same type.
     */
    public final int $type;

    /**
     * Any value outside 0 to 28 is not rejected here; it falls through to the default branch and
     * builds an AssetDownloader.
     */
    public ComponentFactory5(int i) {
        this.$type = i;
    }

    /**
     * obj must be an Injector and obj2 an InjectionContext, or the casts throw ClassCastException.
     * The context is cast but never read in any branch.
     */
    @Override // app.launcher.SuspendFunction
    public final Object create(Object obj, Object obj2) {
        // Each case number is the contract with whoever constructs this factory; renumbering or
        // inserting a case silently changes what every existing definition builds.
        switch (this.$type) {
            case 0:
                Injector injector = (Injector) obj;
                InjectionContext injectionContext = (InjectionContext) obj2;
                // Every resolve call passes null for both extra arguments, so each dependency is
                // looked up by its class key alone.
                return new AppCategoryDatabaseProvider((CategoryStore) injector.resolve(Reflection.keyOf(CategoryStore.class), null, null), (CategorizerSettings) injector.resolve(Reflection.keyOf(CategorizerSettings.class), null, null));
            case 1:
                Injector injector2 = (Injector) obj;
                InjectionContext injectionContext2 = (InjectionContext) obj2;
                return new CategoryVersionListener((ConfigSource) injector2.resolve(Reflection.keyOf(ConfigSource.class), null, null));
            case 2:
                Injector injector3 = (Injector) obj;
                InjectionContext injectionContext3 = (InjectionContext) obj2;
                // Arguments are resolved left to right in constructor order, so if one lookup
                // fails, the ones before it have already been resolved.
                return new DatabaseDownloader((DatabaseClient) injector3.resolve(Reflection.keyOf(DatabaseClient.class), null, null), (CategoryFunction) injector3.resolve(Reflection.keyOf(CategoryFunction.class), null, null), (Context) injector3.resolve(Reflection.keyOf(Context.class), null, null));
            case 3:
                Injector injector4 = (Injector) obj;
                InjectionContext injectionContext4 = (InjectionContext) obj2;
                return new NotificationBuilder((ButtonFactory) injector4.resolve(Reflection.keyOf(ButtonFactory.class), null, null), (EntryList) injector4.resolve(Reflection.keyOf(EntryList.class), null, null));
            case 4:
                Injector injector5 = (Injector) obj;
                InjectionContext injectionContext5 = (InjectionContext) obj2;
                return new ServiceContainer((Context) injector5.resolve(Reflection.keyOf(Context.class), null, null), (AppInfoSource) injector5.resolve(Reflection.keyOf(AppInfoSource.class), null, null), (Glyphs) injector5.resolve(Reflection.keyOf(Glyphs.class), null, null), (Analytics2) injector5.resolve(Reflection.keyOf(Analytics2.class), null, null));
            case 5:
                Injector injector6 = (Injector) obj;
                InjectionContext injectionContext6 = (InjectionContext) obj2;
                return new ButtonFactory((Context) injector6.resolve(Reflection.keyOf(Context.class), null, null), (LauncherPayload) injector6.resolve(Reflection.keyOf(LauncherPayload.class), null, null));
            case 6:
                Injector injector7 = (Injector) obj;
                InjectionContext injectionContext7 = (InjectionContext) obj2;
                return new AnimationHost3((ButtonFactory) injector7.resolve(Reflection.keyOf(ButtonFactory.class), null, null), (Context) injector7.resolve(Reflection.keyOf(Context.class), null, null));
            case 7:
                Injector injector8 = (Injector) obj;
                InjectionContext injectionContext8 = (InjectionContext) obj2;
                return new ScheduleBinder((Context) injector8.resolve(Reflection.keyOf(Context.class), null, null), (LauncherPayload) injector8.resolve(Reflection.keyOf(LauncherPayload.class), null, null), (AppListStore) injector8.resolve(Reflection.keyOf(AppListStore.class), null, null));
            case 8:
                Injector injector9 = (Injector) obj;
                InjectionContext injectionContext9 = (InjectionContext) obj2;
                return new IconBinder((CoroutineScope3) injector9.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (BadgeController) injector9.resolve(Reflection.keyOf(BadgeController.class), null, null));
            case 9:
                Injector injector10 = (Injector) obj;
                InjectionContext injectionContext10 = (InjectionContext) obj2;
                return new ResourceHelper((Context) injector10.resolve(Reflection.keyOf(Context.class), null, null));
            case 10:
                Injector injector11 = (Injector) obj;
                InjectionContext injectionContext11 = (InjectionContext) obj2;
                return new LabelLoader((ApiService) injector11.resolve(Reflection.keyOf(ApiService.class), null, null));
            case 11:
                Injector injector12 = (Injector) obj;
                InjectionContext injectionContext12 = (InjectionContext) obj2;
                return new AppSettingsLoader((Context) injector12.resolve(Reflection.keyOf(Context.class), null, null), (EventBus) injector12.resolve(Reflection.keyOf(EventBus.class), null, null));
            case 12:
                Injector injector13 = (Injector) obj;
                InjectionContext injectionContext13 = (InjectionContext) obj2;
                return new DateTimeDisplay((Context) injector13.resolve(Reflection.keyOf(Context.class), null, null), (BackupManager2) injector13.resolve(Reflection.keyOf(BackupManager2.class), null, null), (ReservedMarker) injector13.resolve(Reflection.keyOf(ReservedMarker.class), null, null));
            case 13:
                Injector injector14 = (Injector) obj;
                InjectionContext injectionContext14 = (InjectionContext) obj2;
                // Built with no lookups, so this case never touches the injector beyond the cast.
                return new LabelIndexer();
            case 14:
                Injector injector15 = (Injector) obj;
                InjectionContext injectionContext15 = (InjectionContext) obj2;
                return new HapticFeedbackManager((Context) injector15.resolve(Reflection.keyOf(Context.class), null, null), (SharedPreferences) injector15.resolve(Reflection.keyOf(SharedPreferences.class), null, null));
            case 15:
                Injector injector16 = (Injector) obj;
                InjectionContext injectionContext16 = (InjectionContext) obj2;
                // Both dependencies are resolved but not passed to the constructor.
                injector16.resolve(Reflection.keyOf(TrackerBackend.class), null, null);
                injector16.resolve(Reflection.keyOf(CoroutineScope3.class), null, null);
                // Removing the two resolve calls above would change when those dependencies are
                // first created, not just drop dead code.
                return new TrackerFactory();
            case 16:
                Injector injector17 = (Injector) obj;
                InjectionContext injectionContext17 = (InjectionContext) obj2;
                return new WorkScheduler((Context) injector17.resolve(Reflection.keyOf(Context.class), null, null));
            case 17:
                Injector injector18 = (Injector) obj;
                InjectionContext injectionContext18 = (InjectionContext) obj2;
                return new AppComponent2((Context) injector18.resolve(Reflection.keyOf(Context.class), null, null));
            case 18:
                Injector injector19 = (Injector) obj;
                InjectionContext injectionContext19 = (InjectionContext) obj2;
                // Same as above: no dependencies are resolved for this definition.
                return new NoopMarker();
            case 19:
                Injector injector20 = (Injector) obj;
                InjectionContext injectionContext20 = (InjectionContext) obj2;
                return new ApiClient2((Context) injector20.resolve(Reflection.keyOf(Context.class), null, null), (Drawer) injector20.resolve(Reflection.keyOf(Drawer.class), null, null), (ArcadeSettings) injector20.resolve(Reflection.keyOf(ArcadeSettings.class), null, null), (ConfigSource) injector20.resolve(Reflection.keyOf(ConfigSource.class), null, null));
            case 20:
                Injector injector21 = (Injector) obj;
                InjectionContext injectionContext21 = (InjectionContext) obj2;
                return new WallpaperLauncher();
            case 21:
                Injector injector22 = (Injector) obj;
                InjectionContext injectionContext22 = (InjectionContext) obj2;
                return new PermissionChecker((Context) injector22.resolve(Reflection.keyOf(Context.class), null, null), (EventBus) injector22.resolve(Reflection.keyOf(EventBus.class), null, null), (DatabaseClient) injector22.resolve(Reflection.keyOf(DatabaseClient.class), null, null), (PackageManager) injector22.resolve(Reflection.keyOf(PackageManager.class), null, null), (AppInfoSource) injector22.resolve(Reflection.keyOf(AppInfoSource.class), null, null), (ConfigSource) injector22.resolve(Reflection.keyOf(ConfigSource.class), null, null));
            case 22:
                Injector injector23 = (Injector) obj;
                InjectionContext injectionContext23 = (InjectionContext) obj2;
                return new StateStore((Context) injector23.resolve(Reflection.keyOf(Context.class), null, null));
            case 23:
                Injector injector24 = (Injector) obj;
                InjectionContext injectionContext24 = (InjectionContext) obj2;
                return new MemoryManagementInstaller((Context) injector24.resolve(Reflection.keyOf(Context.class), null, null));
            case 24:
                Injector injector25 = (Injector) obj;
                InjectionContext injectionContext25 = (InjectionContext) obj2;
                return new AnalyticsController((Context) injector25.resolve(Reflection.keyOf(Context.class), null, null), (SharedPreferences) injector25.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (ArcadeSettings) injector25.resolve(Reflection.keyOf(ArcadeSettings.class), null, null));
            case 25:
                Injector injector26 = (Injector) obj;
                InjectionContext injectionContext26 = (InjectionContext) obj2;
                return new EventItem();
            case 26:
                Injector injector27 = (Injector) obj;
                InjectionContext injectionContext27 = (InjectionContext) obj2;
                // The application context is passed rather than the resolved one, so the helper
                // does not hold on to a shorter-lived context. The file name and schema version 1
                // are fixed here; changing either points the helper at a different database or
                // triggers its upgrade path.
                return new InternalDatabaseHelper(((Context) injector27.resolve(Reflection.keyOf(Context.class), null, null)).getApplicationContext(), "exoplayer_internal.db", null, 1);
            case 27:
                Injector injector28 = (Injector) obj;
                InjectionContext injectionContext28 = (InjectionContext) obj2;
                return new WallpaperHost((Context) injector28.resolve(Reflection.keyOf(Context.class), null, null), (CoroutineScope3) injector28.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (WallpaperSource) injector28.resolve(Reflection.keyOf(WallpaperSource.class), null, null));
            case 28:
                Injector injector29 = (Injector) obj;
                InjectionContext injectionContext29 = (InjectionContext) obj2;
                return new BuildInfo((Context) injector29.resolve(Reflection.keyOf(Context.class), null, null));
            // Also reached for any unlisted type value, not only 29, so a wrong index yields an
            // AssetDownloader instead of an error.
            default:
                Injector injector30 = (Injector) obj;
                InjectionContext injectionContext30 = (InjectionContext) obj2;
                // Context is always resolved before ArcadeSettings here, matching the
                // constructor's parameter order.
                return new AssetDownloader((Context) injector30.resolve(Reflection.keyOf(Context.class), null, null), (ArcadeSettings) injector30.resolve(Reflection.keyOf(ArcadeSettings.class), null, null));
        }
    }
}
