/*
 * Builds one launcher component per call from a Koin dependency scope, and the integer fixed at
 * construction decides which component. The container calls invoke with a Scope and a
 * ParametersHolder. invoke switches on factoryId, looks up each constructor argument in the scope
 * by its Kotlin class, casts the results and returns a new instance. Several branches build a type
 * that other branches look up: RemoteSettings (id 32) is fetched by many ids, ItemMapper (id 33)
 * by id 17, DefaultLauncherManager (id 23) by the default branch and ApiService (id 0) by id 14.
 * The only state is the final id, so calls on one instance do not affect each other.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.analytics.AnalyticsTracker;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.theming.WallpaperThemeManager;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each instance stands for one component definition. The class is reused with different ids rather
 * than subclassed, so the id alone decides which constructor invoke reaches.
 */
public class ComponentFactory4 implements SuspendFunction {
    // Selects which component this factory builds.
    public final int factoryId;

    /**
     * The value is stored unchecked, so any int is accepted here. Values outside 0 to 28 and 30 take the
     * default branch when create runs.
     */
    public ComponentFactory4(int n) {
        // The field is final, so an instance keeps the same product for its whole life, and two
        // instances with the same id build the same type.
        this.factoryId = n;
    }

    /**
     * receiver must be a Koin Scope, or the cast at the top of the branch throws before any
     * lookup. Most branches also cast parameters to ParametersHolder but never read it, so every
     * constructor argument comes from a scope lookup. Each get passes a null qualifier and null
     * parameters, which asks for the unqualified definition of that class. If no definition is
     * registered, Koin throws and nothing is built. Any lookup that fails aborts the whole branch,
     * including the gets after it.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The default label is written first, but it still matches only ids that have no case
        // label. Labels exist for 0 to 28, 30, 32 and 33. For example, id 29 or id 31 lands in
        // default and yields an AppUsageRefresher, and id 33 yields an ItemMapper. Every labelled
        // branch returns except 0, whose empty label leaves the switch and runs the ApiService
        // code after it.
        switch (this.factoryId) {
            // Default catches every id outside 0 to 28 and 30, not just one reserved value. A mistyped or
            // out-of-range factoryId therefore builds an AppUsageRefresher silently instead of
            // failing, so new ids must get an explicit case.
            default: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                // The six gets run top to bottom, so EventBus is resolved first and AppServices
                // last. Objects that are created on first lookup come into being in this order.
                // The casts below only convert values that are already resolved.
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(AppComponents3.class), null, null);
                // DefaultLauncherManager is the type that id 23 constructs, so this branch depends
                // on whatever the scope returns for that class.
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(DefaultLauncherManager.class), null, null);
                AppServices appServices = (AppServices)injector.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null);
                // The casts run in reverse of the fetch order. That is harmless because every
                // value is already in hand. Only the last fetch, AppServices, is cast inline.
                DefaultLauncherManager defaultLauncherManager = (DefaultLauncherManager)dep6;
                AppComponents3 appComponents = (AppComponents3)dep5;
                SharedPreferences preferences = (SharedPreferences)dep4;
                MarkerType markerType = (MarkerType)dep3;
                EventBus eventBus = (EventBus)dep2;
                // Arguments are passed in fetch order: event bus, marker type, preferences, app
                // components, default-launcher manager, app services.
                return new AppUsageRefresher(eventBus, markerType, preferences, appComponents, defaultLauncherManager, appServices);
            }
            // RecentItemsRepository needs five lookups. ExtraMarker, fetched last and cast inline,
            // is the same type id 17 fetches for LauncherModel.
            case 28: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker)injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                ConfigHolder3 configHolder = (ConfigHolder3)dep5;
                BackupManager2 backupManager = (BackupManager2)dep4;
                ItemStore itemStore = (ItemStore)dep3;
                Context context = (Context)dep2;
                // Argument order matches fetch order: context, item store, backup manager, config
                // holder, extra marker.
                return new RecentItemsRepository(context, itemStore, backupManager, configHolder, extraMarker);
            }
            // This is the smallest two-lookup branch. Context is resolved before EventBus and
            // passed first to LocationSourceImpl.
            case 27: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                EventBus eventBus = (EventBus)injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                Context context = (Context)dep2;
                return new LocationSourceImpl(context, eventBus);
            }
            // WeatherPreferences takes the LocaleChangeReceiver third, held in the variable
            // reservedMarker. CalendarSource, fetched last, goes fourth.
            case 26: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(LocaleChangeReceiver.class), null, null);
                CalendarSource calendarSource = (CalendarSource)injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                LocaleChangeReceiver reservedMarker = (LocaleChangeReceiver)dep4;
                SharedPreferences preferences = (SharedPreferences)dep3;
                Context context = (Context)dep2;
                return new WeatherPreferences(context, preferences, reservedMarker, calendarSource);
            }
            // UsageTracker needs five lookups. The Database type comes from the save-system
            // package import, the same class ids 24 and 17 fetch.
            case 25: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null);
                Database database = (Database)injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                AppServices appServices = (AppServices)dep5;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep4;
                BackupManager2 backupManager = (BackupManager2)dep3;
                Context context = (Context)dep2;
                // The argument order follows the fetch order. The CoroutineScope3 here is the same
                // scope type most other branches take.
                return new UsageTracker(context, backupManager, coroutineScope, appServices, database);
            }
            // Migrator is built from Context, preferences, Database, Glyphs and Drawer, in that
            // order. Drawer is also the sole dependency of id 32.
            case 24: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null);
                // AccountService is resolved last, after Drawer. Any failure in this lookup still
                // aborts the branch.
                AccountService accountService = (AccountService)injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                Drawer drawer = (Drawer)dep6;
                Glyphs glyphs = (Glyphs)dep5;
                Database database = (Database)dep4;
                SharedPreferences preferences = (SharedPreferences)dep3;
                Context context = (Context)dep2;
                // Only the five values named in the constructor call are passed on.
                return new Migrator(context, preferences, database, glyphs, drawer);
            }
            // This branch builds the DefaultLauncherManager that the default branch fetches. It
            // takes a CoroutineScope2, unlike the CoroutineScope3 that most other branches inject.
            case 23: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(AppServices.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null);
                EventBus eventBus = (EventBus)injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                CoroutineScope2 secondaryScope = (CoroutineScope2)dep6;
                AppServices appServices = (AppServices)dep5;
                SharedPreferences preferences = (SharedPreferences)dep4;
                RemoteSettings logger = (RemoteSettings)dep3;
                Context context = (Context)dep2;
                // The RemoteSettings instance goes second, under the variable name logger.
                // EventBus, fetched last, goes last.
                return new DefaultLauncherManager(context, logger, preferences, appServices, secondaryScope, eventBus);
            }
            // NextAlarmWatcher takes three values. SharedPreferences, resolved last and cast
            // inline, is also passed last.
            case 22: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                SharedPreferences preferences = (SharedPreferences)injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep3;
                Context context = (Context)dep2;
                return new NextAlarmWatcher(context, coroutineScope, preferences);
            }
            // LockScreenController pulls five dependencies. The StateStore is held as notifier and
            // RemoteSettings as logger. Both are passed in fetch order.
            case 21: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                RemoteSettings logger = (RemoteSettings)injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                StateStore notifier = (StateStore)dep5;
                CalendarSource calendarSource = (CalendarSource)dep4;
                SharedPreferences preferences = (SharedPreferences)dep3;
                Context context = (Context)dep2;
                return new LockScreenController(context, preferences, calendarSource, notifier, logger);
            }
            // ThemeSettingsController is one of the branches that fetch CoroutineScope3 first
            // rather than Context. The constructor also takes the scope first, then context, app
            // store, state store, event bus and analytics.
            case 20: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                Analytics2 analytics = (Analytics2)injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                EventBus eventBus = (EventBus)dep6;
                StateStore notifier = (StateStore)dep5;
                AppStore appStore = (AppStore)dep4;
                Context context = (Context)dep3;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep2;
                // Analytics2, fetched last, is the sixth and final argument.
                return new ThemeSettingsController(coroutineScope, context, appStore, notifier, eventBus, analytics);
            }
            // WallpaperThemeManager is the imported theming class. This branch resolves nine
            // dependencies, the second-largest count after id 17, tied with ids 15 and 16.
            case 19: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(Animations.class), null, null);
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null);
                Object dep8 = injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Object dep9 = injector.get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null);
                // ReservedMarker is resolved last and cast inline. It goes ninth, after the
                // Marker9 instance.
                ReservedMarker reservedMarker = (ReservedMarker)injector.get(Reflection.getOrCreateKotlinClass(ReservedMarker.class), null, null);
                Marker9 marker = (Marker9)dep9;
                Analytics2 analytics = (Analytics2)dep8;
                Drawer drawer = (Drawer)dep7;
                Animations animations = (Animations)dep6;
                EventBus eventBus = (EventBus)dep5;
                SharedPreferences preferences = (SharedPreferences)dep4;
                Context context = (Context)dep3;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep2;
                // The arguments keep the fetch order exactly, starting with the coroutine scope.
                return new WallpaperThemeManager(coroutineScope, context, preferences, eventBus, animations, drawer, analytics, marker, reservedMarker);
            }
            // FeedManager takes the FeedDao from package common, held as hostInfo, plus the apps
            // provider holder, feed settings and preferences.
            case 18: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(common.FeedDao.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(FeedSettings.class), null, null);
                SharedPreferences preferences = (SharedPreferences)injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                FeedSettings settingsSource = (FeedSettings)dep5;
                AppsProviderHolder appsProviderHolder = (AppsProviderHolder)dep4;
                common.FeedDao hostInfo = (common.FeedDao)dep3;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep2;
                // The coroutine scope is passed first, then the four other lookups in the order
                // they were fetched.
                return new FeedManager(coroutineScope, hostInfo, appsProviderHolder, settingsSource, preferences);
            }
            // LauncherModel has the widest constructor in the file. FeedSettings, fetched first,
            // becomes its first argument.
            case 17: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(FeedSettings.class), null, null);
                // ItemMapper is the type that id 33 constructs from a payload and a bitmap loader.
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(ItemMapper.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(AnalyticsHub.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null);
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                // LauncherModel pulls eleven dependencies, the most of any case. Keep the fetch order
                // in step with the constructor when adding a parameter, so the fetch-then-cast
                // pattern stays readable.
                Object dep8 = injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                Object dep9 = injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object dep10 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep11 = injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                // BadgeController is the eleventh lookup and the eleventh argument. It is cast
                // inline because it is fetched last.
                BadgeController badgeController = (BadgeController)injector.get(Reflection.getOrCreateKotlinClass(BadgeController.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker)dep11;
                SharedPreferences preferences = (SharedPreferences)dep10;
                Database database = (Database)dep9;
                TutorialEntryTracker entryList = (TutorialEntryTracker)dep8;
                RemoteSettings logger = (RemoteSettings)dep7;
                ItemFactory itemFactory = (ItemFactory)dep6;
                ValueHolder valueHolder = (ValueHolder)dep5;
                AnalyticsHub analyticsHub = (AnalyticsHub)dep4;
                ItemMapper itemMapper = (ItemMapper)dep3;
                FeedSettings settingsSource = (FeedSettings)dep2;
                // The eleven arguments match the fetch sequence from settingsSource through
                // badgeController.
                return new LauncherModel(settingsSource, itemMapper, analyticsHub, valueHolder, itemFactory, logger, entryList, database, preferences, extraMarker, badgeController);
            }
            // FontManager is the imported text class. It gets nine dependencies with the coroutine
            // scope first and SavedThemeReader last.
            case 16: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(Gestures.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(AssetDownloader.class), null, null);
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                Object dep8 = injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                Object dep9 = injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                SavedThemeReader savedThemeReader = (SavedThemeReader)injector.get(Reflection.getOrCreateKotlinClass(SavedThemeReader.class), null, null);
                Analytics2 analytics = (Analytics2)dep9;
                CalendarSource calendarSource = (CalendarSource)dep8;
                EventBus eventBus = (EventBus)dep7;
                AssetDownloader assetDownloader = (AssetDownloader)dep6;
                Gestures gestures = (Gestures)dep5;
                SharedPreferences preferences = (SharedPreferences)dep4;
                Context context = (Context)dep3;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep2;
                // Argument order mirrors fetch order: scope, context, preferences, gestures, asset
                // downloader, event bus, calendar source, analytics, saved theme reader.
                return new FontManager(coroutineScope, context, preferences, gestures, assetDownloader, eventBus, calendarSource, analytics, savedThemeReader);
            }
            // Throttler is built from nine lookups, starting with BuildInfo and ending with
            // AccountService.
            case 15: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                Object dep8 = injector.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                Object dep9 = injector.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null);
                AccountService accountService = (AccountService)injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                Payload2 payload = (Payload2)dep9;
                AnalyticsLogger analytics = (AnalyticsLogger)dep8;
                StateStore notifier = (StateStore)dep7;
                TutorialEntryTracker entryList = (TutorialEntryTracker)dep6;
                CalendarSource calendarSource = (CalendarSource)dep5;
                SharedPreferences preferences = (SharedPreferences)dep4;
                RemoteSettings logger = (RemoteSettings)dep3;
                BuildInfo buildInfo = (BuildInfo)dep2;
                // The CalendarSource is passed as CalendarPermissions, so the object the scope
                // returns for CalendarSource must also be a CalendarPermissions. Otherwise the
                // cast throws ClassCastException and no Throttler is returned.
                return new Throttler(buildInfo, logger, preferences, (CalendarPermissions) calendarSource, entryList, notifier, analytics, payload, accountService);
            }
            // ApiClient3 takes Context, ApiClient, AccountService and ApiService. ApiService is
            // the type built by id 0.
            case 14: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                ApiService apiService = (ApiService)injector.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                AccountService accountService = (AccountService)dep4;
                ApiClient apiClient = (ApiClient)dep3;
                Context context = (Context)dep2;
                // The arguments follow fetch order, with ApiService resolved last and passed last.
                return new ApiClient3(context, apiClient, accountService, apiService);
            }
            // For GoogleAuthServiceImpl, ApiClient is fetched and passed before Context.
            // RemoteSettings, fetched last, goes third.
            case 13: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                RemoteSettings logger = (RemoteSettings)injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Context context = (Context)dep3;
                ApiClient apiClient = (ApiClient)dep2;
                return new GoogleAuthServiceImpl(apiClient, context, logger);
            }
            // BillingVerifier pulls seven dependencies. BillingChecker, held as
            // purchaseRepository, is the same type ids 2 and 9 fetch.
            case 12: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(BillingChecker.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                // InviteHandler is looked up by its own type. Id 3 builds
                // launcher.InviteHandlerImpl, and which object the scope returns for InviteHandler
                // depends on the container's bindings.
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(InviteHandler.class), null, null);
                RemoteSettings logger = (RemoteSettings)injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                InviteHandler inviteHandler = (InviteHandler)dep7;
                AccountService accountService = (AccountService)dep6;
                Animator2 animator = (Animator2)dep5;
                BillingChecker purchaseRepository = (BillingChecker)dep4;
                ApiClient apiClient = (ApiClient)dep3;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep2;
                // The arguments follow fetch order, ending with the RemoteSettings held as logger.
                return new BillingVerifier(coroutineScope, apiClient, purchaseRepository, animator, accountService, inviteHandler, logger);
            }
            case 30: {
                // What HomeActivity hands to the KustomVariableBridge, in the bridge's order.
                Scope injector = (Scope)receiver;
                // Unlike most branches, this one never touches parameters and casts each lookup as
                // it is fetched. The five gets run in the same order as the constructor arguments.
                ProfileAppsController profileApps = (ProfileAppsController)injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null);
                Context context = (Context)injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ResultHolder3 navigator = (ResultHolder3)injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
                AppStore appStore = (AppStore)injector.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null);
                StatusController status = (StatusController)injector.get(Reflection.getOrCreateKotlinClass(StatusController.class), null, null);
                // KustomBridgeDependencies only groups the five resolved objects, and each is
                // passed in fetch order.
                return new KustomBridgeDependencies(profileApps, context, navigator, appStore, status);
            }
            case 32: {
                // The remote settings over the registered Drawer (json) key.
                Scope injector = (Scope)receiver;
                // There is a single lookup, and the resolved Drawer is handed directly to
                // RemoteSettings. Many other branches fetch the RemoteSettings type built here.
                return new RemoteSettings((Drawer)injector.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null));
            }
            case 33: {
                // LauncherModel's item mapper: the payload and the bitmap loader it builds items with.
                Scope injector = (Scope)receiver;
                // Only two lookups are needed. The payload is fetched before the bitmap loader,
                // and they are passed in that order.
                LauncherPayload payload = (LauncherPayload)injector.get(Reflection.getOrCreateKotlinClass(LauncherPayload.class), null, null);
                BitmapLoader bitmapLoader = (BitmapLoader)injector.get(Reflection.getOrCreateKotlinClass(BitmapLoader.class), null, null);
                return new ItemMapper(payload, bitmapLoader);
            }
            // Clipboard2 needs only the Context.
            case 11: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Context context = (Context)injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new Clipboard2(context);
            }
            // BillingManager gets the coroutine scope, context and Analytics2. The scope is
            // fetched and passed first.
            case 10: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Analytics2 analytics = (Analytics2)injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Context context = (Context)dep3;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep2;
                return new BillingManager(coroutineScope, context, analytics);
            }
            // PurchaseManager needs eight dependencies, with AppScope2 first.
            case 9: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(AppScope2.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // This name is fully qualified because the single-type import of
                // dralalio.launcher.analytics.AnalyticsTracker shadows the same-package class.
                // Written unqualified, it would look up the imported class instead.
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(app.launcher.AnalyticsTracker.class), null, null);
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object dep8 = injector.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null);
                // BillingChecker is fetched last and is also needed by ids 2 and 12. Every one
                // of those paths resolves it through the injector rather than through this case.
                BillingChecker purchaseRepository = (BillingChecker)injector.get(Reflection.getOrCreateKotlinClass(BillingChecker.class), null, null);
                SettingsSource settingsSource = (SettingsSource)dep8;
                RemoteSettings logger = (RemoteSettings)dep7;
                app.launcher.AnalyticsTracker analyticsTracker = (app.launcher.AnalyticsTracker)dep6;
                Context context = (Context)dep5;
                SharedPreferences preferences = (SharedPreferences)dep4;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep3;
                AppScope2 appScope = (AppScope2)dep2;
                // The constructor takes the values in fetch order, from appScope through the
                // BillingChecker held as purchaseRepository.
                return new PurchaseManager(appScope, coroutineScope, preferences, context, analyticsTracker, logger, settingsSource, purchaseRepository);
            }
            // ConfigProvider takes AccountService and RemoteSettings, in the order they are
            // fetched.
            case 8: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                RemoteSettings logger = (RemoteSettings)injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                AccountService accountService = (AccountService)dep2;
                return new ConfigProvider(accountService, logger);
            }
            // UploadPlanner is built from Cache and Renderer.
            case 7: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Renderer renderer = (Renderer)injector.get(Reflection.getOrCreateKotlinClass(Renderer.class), null, null);
                Cache cache = (Cache)dep2;
                return new UploadPlanner(cache, renderer);
            }
            // ItemResolver takes Cache, MarkerType and WidgetPanelPresenter. MarkerType is also
            // fetched by the default branch.
            case 6: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                WidgetPanelPresenter widgetPanelPresenter = (WidgetPanelPresenter)injector.get(Reflection.getOrCreateKotlinClass(WidgetPanelPresenter.class), null, null);
                MarkerType markerType = (MarkerType)dep3;
                Cache cache = (Cache)dep2;
                return new ItemResolver(cache, markerType, widgetPanelPresenter);
            }
            // NotificationDotsController needs four lookups, with CoroutineScope3 resolved last
            // and passed last.
            case 5: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3)injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                EventBus eventBus = (EventBus)dep4;
                SharedPreferences preferences = (SharedPreferences)dep3;
                Context context = (Context)dep2;
                return new NotificationDotsController(context, preferences, eventBus, coroutineScope);
            }
            // RewardModule takes ApiClient, Animator2, LabelLoader, AccountService and Context.
            // Context is resolved last here, not first.
            case 4: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(LabelLoader.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                Context context = (Context)injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                AccountService accountService = (AccountService)dep5;
                LabelLoader labelLoader = (LabelLoader)dep4;
                Animator2 animator = (Animator2)dep3;
                ApiClient apiClient = (ApiClient)dep2;
                return new RewardModule(apiClient, animator, labelLoader, accountService, context);
            }
            // This branch builds InviteHandlerImpl from package launcher, named in full, from
            // eight lookups. InstallReferralRepository is held as session.
            case 3: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(LabelLoader.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Object dep6 = injector.get(Reflection.getOrCreateKotlinClass(InstallReferralRepository.class), null, null);
                Object dep7 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep8 = injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                AccountService accountService = (AccountService)injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                RemoteSettings logger = (RemoteSettings)dep8;
                SharedPreferences preferences = (SharedPreferences)dep7;
                InstallReferralRepository session = (InstallReferralRepository)dep6;
                Analytics2 analytics = (Analytics2)dep5;
                LabelLoader labelLoader = (LabelLoader)dep4;
                Context context = (Context)dep3;
                ApiClient apiClient = (ApiClient)dep2;
                // Argument order matches fetch order, ending with AccountService.
                return new launcher.InviteHandlerImpl(apiClient, context, labelLoader, analytics, session, preferences, logger, accountService);
            }
            // The unqualified AnalyticsTracker here is the imported dralalio.launcher.analytics
            // class, because its single-type import shadows app.launcher.AnalyticsTracker. That
            // makes it a different class from the one id 9 fetches.
            case 2: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object dep3 = injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                Object dep4 = injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object dep5 = injector.get(Reflection.getOrCreateKotlinClass(BillingChecker.class), null, null);
                Analytics2 analytics = (Analytics2)injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                BillingChecker purchaseRepository = (BillingChecker)dep5;
                RemoteSettings logger = (RemoteSettings)dep4;
                CoroutineScope3 coroutineScope = (CoroutineScope3)dep3;
                SharedPreferences preferences = (SharedPreferences)dep2;
                // Preferences are fetched and passed first, and Analytics2, resolved last, is the
                // fifth argument.
                return new AnalyticsTracker(preferences, coroutineScope, logger, purchaseRepository, analytics);
            }
            // ContextBinder wraps only the Context.
            case 1: {
                Scope injector = (Scope)receiver;
                ParametersHolder resolveScope = (ParametersHolder)parameters;
                Context context = (Context)injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextBinder(context);
            }
            // This label has no statements and no return, so id 0 falls out of the switch. Because
            // every other branch, including default, returns, only id 0 reaches the code below.
            case 0: 
        }
        // This block builds ApiService from Context and SharedPreferences. ApiService is the type
        // id 14 fetches for ApiClient3.
        Scope injector = (Scope)receiver;
        ParametersHolder resolveScope = (ParametersHolder)parameters;
        Object dep2 = injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        SharedPreferences preferences = (SharedPreferences)injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        Context context = (Context)dep2;
        // Context is fetched before preferences and passed first.
        return new ApiService(context, preferences);
    }
}
