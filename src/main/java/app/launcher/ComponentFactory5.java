/*
 * Builds launcher components on demand for a Koin dependency container. Each instance is created
 * with a type code, and every call to invoke switches on that code, pulls the constructor
 * arguments out of the supplied Scope, and returns a new object. The type code is final and is the
 * only state, so one instance always builds the same kind of component. Several branches request
 * types that sibling branches construct, such as ButtonFactory, StateStore and
 * AnalyticsController. The container's registrations decide which instance actually satisfies each
 * of those lookups.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.categorization.AppCategoryDatabaseProvider;
import dralalio.launcher.categorization.CategoryFunction;
import dralalio.launcher.categorization.DatabaseDownloader;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/* Creates one dependency per definition type, resolving its arguments from the injector. */
public final class ComponentFactory5 implements SuspendFunction {
    /**
     * Fixed at construction. Values 0 through 28 select a named branch in invoke, and every other
     * value, negatives included, falls into the default branch that builds an AssetDownloader.
     */
    public final int $type;

    /**
     * No range check happens here, so an out-of-range code is accepted and only shows up later as
     * an AssetDownloader being built.
     */
    public ComponentFactory5(int i) {
        this.$type = i;
    }

    /**
     * Returns a fresh object on every call; whether the container reuses it as a singleton is
     * decided where this factory is registered. Each lookup asks the scope for a Kotlin class with
     * a null qualifier and null parameters, so it resolves the default binding for that type. A
     * type the scope cannot resolve throws out of invoke before the constructor runs.
     */
    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            // Every branch first casts obj to Scope and obj2 to InjectionContext, so a caller
            // passing other types gets a ClassCastException before any lookup. Java evaluates
            // arguments left to right, so CategoryDatabaseRetriever is resolved before
            // CategorizerSettings, and a failure in the first skips the second.
            case 0:
                Scope injector = (Scope) obj;
                InjectionContext injectionContext = (InjectionContext) obj2;
                return new AppCategoryDatabaseProvider((CategoryDatabaseRetriever) injector.get(Reflection.getOrCreateKotlinClass(CategoryDatabaseRetriever.class), null, null), (CategorizerSettings) injector.get(Reflection.getOrCreateKotlinClass(CategorizerSettings.class), null, null));
            // CategoryVersionListener depends only on RemoteSettings, the same binding that
            // branches 19 and 21 also request.
            case 1:
                Scope injector2 = (Scope) obj;
                InjectionContext injectionContext2 = (InjectionContext) obj2;
                return new CategoryVersionListener((RemoteSettings) injector2.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null));
            // The three lookups run in constructor order (StateStore, CategoryFunction, Context),
            // and StateStore is a type that branch 22 of this class can construct.
            case 2:
                Scope injector3 = (Scope) obj;
                InjectionContext injectionContext3 = (InjectionContext) obj2;
                return new DatabaseDownloader((StateStore) injector3.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (CategoryFunction) injector3.get(Reflection.getOrCreateKotlinClass(CategoryFunction.class), null, null), (Context) injector3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 3:
                Scope injector4 = (Scope) obj;
                InjectionContext injectionContext4 = (InjectionContext) obj2;
                return new NotificationBuilder((ButtonFactory) injector4.get(Reflection.getOrCreateKotlinClass(ButtonFactory.class), null, null), (TutorialEntryTracker) injector4.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null));
            // ServiceContainer needs four bindings, so a scope lacking any one of Context,
            // IconProvider, Glyphs or Analytics2 makes this branch throw.
            case 4:
                Scope injector5 = (Scope) obj;
                InjectionContext injectionContext5 = (InjectionContext) obj2;
                return new ServiceContainer((Context) injector5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IconProvider) injector5.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (Glyphs) injector5.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (Analytics2) injector5.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            case 5:
                Scope injector6 = (Scope) obj;
                InjectionContext injectionContext6 = (InjectionContext) obj2;
                return new ButtonFactory((Context) injector6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LauncherPayload) injector6.get(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, null));
            // Resolving ButtonFactory here may in turn construct one, which itself needs Context
            // and LauncherPayload, as branch 5 shows.
            case 6:
                Scope injector7 = (Scope) obj;
                InjectionContext injectionContext7 = (InjectionContext) obj2;
                return new AnimationHost3((ButtonFactory) injector7.get(Reflection.getOrCreateKotlinClass(ButtonFactory.class), null, null), (Context) injector7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 7:
                Scope injector8 = (Scope) obj;
                InjectionContext injectionContext8 = (InjectionContext) obj2;
                return new ScheduleBinder((Context) injector8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LauncherPayload) injector8.get(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, null), (AppListStore) injector8.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null));
            // IconBinder is one of the few components that takes no Context; it only needs
            // CoroutineScope3 and BadgeController.
            case 8:
                Scope injector9 = (Scope) obj;
                InjectionContext injectionContext9 = (InjectionContext) obj2;
                return new IconBinder((CoroutineScope3) injector9.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (BadgeController) injector9.get(Reflection.getOrCreateKotlinClass(BadgeController.class), null, null));
            case 9:
                Scope injector10 = (Scope) obj;
                InjectionContext injectionContext10 = (InjectionContext) obj2;
                return new ResourceHelper((Context) injector10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 10:
                Scope injector11 = (Scope) obj;
                InjectionContext injectionContext11 = (InjectionContext) obj2;
                return new LabelLoader((ApiService) injector11.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 11:
                Scope injector12 = (Scope) obj;
                InjectionContext injectionContext12 = (InjectionContext) obj2;
                return new AppSettingsLoader((Context) injector12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (EventBus) injector12.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
            // DateTimeDisplay resolves BackupManager2 and ReservedMarker in addition to Context,
            // in that order.
            case 12:
                Scope injector13 = (Scope) obj;
                InjectionContext injectionContext13 = (InjectionContext) obj2;
                return new DateTimeDisplay((Context) injector13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (BackupManager2) injector13.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null), (ReservedMarker) injector13.get(Reflection.getOrCreateKotlinClass(ReservedMarker.class), null, null));
            // No lookups are made for this component. Branches 13, 18, 20 and 25 call no-argument
            // constructors and never touch the scope.
            case 13:
                Scope injector14 = (Scope) obj;
                InjectionContext injectionContext14 = (InjectionContext) obj2;
                return new LabelIndexer();
            // SharedPreferences is looked up as its own binding rather than derived from the
            // resolved Context, just as branch 24 does for AnalyticsController.
            case 14:
                Scope injector15 = (Scope) obj;
                InjectionContext injectionContext15 = (InjectionContext) obj2;
                return new Registry((Context) injector15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) injector15.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            // The two lookups still run. If AnalyticsController or CoroutineScope3 cannot be
            // resolved, TrackerFactory is never created.
            case 15:
                Scope injector16 = (Scope) obj;
                InjectionContext injectionContext16 = (InjectionContext) obj2;
                // Both dependencies are resolved but not passed to the constructor.
                injector16.get(Reflection.getOrCreateKotlinClass(AnalyticsController.class), null, null);
                injector16.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                return new TrackerFactory();
            case 16:
                Scope injector17 = (Scope) obj;
                InjectionContext injectionContext17 = (InjectionContext) obj2;
                return new WorkScheduler((Context) injector17.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 17:
                Scope injector18 = (Scope) obj;
                InjectionContext injectionContext18 = (InjectionContext) obj2;
                return new AppComponent2((Context) injector18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 18:
                Scope injector19 = (Scope) obj;
                InjectionContext injectionContext19 = (InjectionContext) obj2;
                return new NoopMarker();
            // Lifecycle requests both ArcadeSettings and RemoteSettings alongside Context and
            // Drawer, so it depends on both settings bindings being present.
            case 19:
                Scope injector20 = (Scope) obj;
                InjectionContext injectionContext20 = (InjectionContext) obj2;
                return new Lifecycle((Context) injector20.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Drawer) injector20.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null), (ArcadeSettings) injector20.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null), (RemoteSettings) injector20.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null));
            case 20:
                Scope injector21 = (Scope) obj;
                InjectionContext injectionContext21 = (InjectionContext) obj2;
                return new WallpaperLauncher();
            // PermissionChecker makes six lookups, the most of any branch. PackageManager must be
            // registered as a binding of its own because it is requested by class, not obtained
            // from the resolved Context.
            case 21:
                Scope injector22 = (Scope) obj;
                InjectionContext injectionContext22 = (InjectionContext) obj2;
                return new PermissionChecker((Context) injector22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (EventBus) injector22.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (StateStore) injector22.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (PackageManager) injector22.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null), (IconProvider) injector22.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (RemoteSettings) injector22.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null));
            // StateStore is built from Context alone, and branches 2 and 21 request it.
            case 22:
                Scope injector23 = (Scope) obj;
                InjectionContext injectionContext23 = (InjectionContext) obj2;
                return new StateStore((Context) injector23.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 23:
                Scope injector24 = (Scope) obj;
                InjectionContext injectionContext24 = (InjectionContext) obj2;
                return new MemoryManagementInstaller((Context) injector24.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // AnalyticsController is the type that branch 15 resolves before building
            // TrackerFactory.
            case 24:
                Scope injector25 = (Scope) obj;
                InjectionContext injectionContext25 = (InjectionContext) obj2;
                return new AnalyticsController((Context) injector25.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) injector25.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ArcadeSettings) injector25.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null));
            case 25:
                Scope injector26 = (Scope) obj;
                InjectionContext injectionContext26 = (InjectionContext) obj2;
                return new EventItem();
            // The resolved Context is narrowed with getApplicationContext before it reaches the
            // media3 StandaloneDatabaseProvider, so the provider gets the application-wide context
            // rather than whatever Context the scope binds. Because a method is called on the
            // result, a null binding would throw NullPointerException here, whereas other branches
            // pass it straight through.
            case 26:
                Scope injector27 = (Scope) obj;
                InjectionContext injectionContext27 = (InjectionContext) obj2;
                return new androidx.media3.database.StandaloneDatabaseProvider(((Context) injector27.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getApplicationContext());
            // MediaCacheProvider asks for the media3 DatabaseProvider interface, not the concrete
            // StandaloneDatabaseProvider class, so it receives whatever implementation the
            // container binds to that interface.
            case 27:
                Scope injector28 = (Scope) obj;
                InjectionContext injectionContext28 = (InjectionContext) obj2;
                return new MediaCacheProvider((Context) injector28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope3) injector28.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (androidx.media3.database.DatabaseProvider) injector28.get(Reflection.getOrCreateKotlinClass(androidx.media3.database.DatabaseProvider.class), null, null));
            // BuildInfo needs only the Context binding.
            case 28:
                Scope injector29 = (Scope) obj;
                InjectionContext injectionContext29 = (InjectionContext) obj2;
                return new BuildInfo((Context) injector29.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // Reached for 29 and for every other value outside 0 to 28. For example, a factory
            // built with 29 and one built with -1 both return an AssetDownloader given Context and
            // ArcadeSettings.
            default:
                Scope injector30 = (Scope) obj;
                InjectionContext injectionContext30 = (InjectionContext) obj2;
                return new AssetDownloader((Context) injector30.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ArcadeSettings) injector30.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null));
        }
    }
}
