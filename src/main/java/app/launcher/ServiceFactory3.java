package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.koin.core.error.NoDefinitionFoundException;

/**
 * One factory class serves many bindings: the ordinal fixed at construction picks which object
 * create() builds or which action it runs, so each ordinal must stay paired with the binding that
 * was registered with it.
 */
public final class ServiceFactory3 implements SuspendFunction {
    public final int ordinal;

    public ServiceFactory3(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object create(Object first, Object second) {
        try {
            switch (ordinal) {
                case 0:
                    // Each constructor argument is resolved separately in argument order, so a
                    // missing binding fails here at creation time rather than later in use.
                    return new SearchSettings((WellbeingTipsController) ((Injector) first).resolve(ClassKey.of(WellbeingTipsController.class), null, null), (MaintenanceDelayer) ((Injector) first).resolve(ClassKey.of(MaintenanceDelayer.class), null, null), (ScanBackend) ((Injector) first).resolve(ClassKey.of(ScanBackend.class), null, null), (MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null), (AppComponents2) ((Injector) first).resolve(ClassKey.of(AppComponents2.class), null, null));
                case 1:
                    return new ProfileSource((AppComponents2) ((Injector) first).resolve(ClassKey.of(AppComponents2.class), null, null));
                case 2:
                    return new DockManager((ItemFactory) ((Injector) first).resolve(ClassKey.of(ItemFactory.class), null, null), (IconCache3) ((Injector) first).resolve(ClassKey.of(IconCache3.class), null, null), (dralalio.launcher.categorization.DatabaseDownloader) ((Injector) first).resolve(ClassKey.of(dralalio.launcher.categorization.DatabaseDownloader.class), null, null), (AppComponents2) ((Injector) first).resolve(ClassKey.of(AppComponents2.class), null, null));
                case 3:
                    return new HapticFeedback((AppComponents2) ((Injector) first).resolve(ClassKey.of(AppComponents2.class), null, null), (HomeLayoutConfig) ((Injector) first).resolve(ClassKey.of(HomeLayoutConfig.class), null, null), (WidgetPlacer) ((Injector) first).resolve(ClassKey.of(WidgetPlacer.class), null, null), (ScheduleBinder) ((Injector) first).resolve(ClassKey.of(ScheduleBinder.class), null, null), (CoroutineScope3) ((Injector) first).resolve(ClassKey.of(CoroutineScope3.class), null, null), (ItemCache) ((Injector) first).resolve(ClassKey.of(ItemCache.class), null, null), (Downloader) ((Injector) first).resolve(ClassKey.of(Downloader.class), null, null));
                case 4:
                    return new SourceData((HomeScrollController) ((Injector) first).resolve(ClassKey.of(HomeScrollController.class), null, null), (Network2) ((Injector) first).resolve(ClassKey.of(Network2.class), null, null), (AnimationEffect) ((Injector) first).resolve(ClassKey.of(AnimationEffect.class), null, null), (AgendaConfig) ((Injector) first).resolve(ClassKey.of(AgendaConfig.class), null, null), (Glyphs) ((Injector) first).resolve(ClassKey.of(Glyphs.class), null, null), (ThemeSymbols) ((Injector) first).resolve(ClassKey.of(ThemeSymbols.class), null, null));
                case 5:
                    // Started through the safe launcher, so a device with no handler for this
                    // action does not crash the view.
                    ActivityStarter.launchActivitySafely(new Intent("android.intent.action.VIEW_DOWNLOADS"), ((CalendarEventsView) first).activity, null);
                    return Unit.INSTANCE;
                case 6:
                    // Here the second argument is treated as the failure to raise, so it is
                    // rethrown rather than returned; a non-IOException value fails the cast with
                    // ClassCastException, and a null makes the throw itself raise
                    // NullPointerException. Both still leave through the catch below.
                    throw (IOException) second;
                case 7:
                    // Ordinals 7 and 10 do nothing and only return Unit, the required non-null
                    // result for an action.
                    return Unit.INSTANCE;
                case 8:
                    // Both help entries open a fixed help page in the view's activity and then
                    // return Unit.
                    LinkOpener.openLink(((CalendarEventsView) first).activity, "https://help.app.example/article/136-severe-issues");
                    return Unit.INSTANCE;
                case 9:
                    LinkOpener.openLink(((CalendarEventsView) first).activity, "https://help.app.example/article/102-launcher-not-staying-as-default");
                    return Unit.INSTANCE;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    // Ordinals 11, 12, 14 and 20 all read fields of the one resolved
                    // DatabaseRecord, so they share whatever instance the injector holds for it.
                    return ((DatabaseRecord) ((Injector) first).resolve(ClassKey.of(DatabaseRecord.class), null, null)).owner;
                case 12:
                    return ((DatabaseRecord) ((Injector) first).resolve(ClassKey.of(DatabaseRecord.class), null, null)).meta;
                case 13:
                    int classDiscriminatorMode = Drawer.Default.configuration.classDiscriminatorMode;
                    // The settings below are built only when the shared default configuration has
                    // mode 3; any other mode stops creation with IllegalArgumentException, so
                    // changing that default breaks this entry.
                    if (classDiscriminatorMode != 3) {
                        throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
                    }
                    return new WrapperAdapter(new JsonSettings(true, true, true, true, classDiscriminatorMode));
                case 14:
                    return ((DatabaseRecord) ((Injector) first).resolve(ClassKey.of(DatabaseRecord.class), null, null)).database;
                case 15: {
                    Context context;
                    try {
                        // resolve() may throw this checked exception without declaring it
                        if (false) {
                            throw (NoDefinitionFoundException) null;
                        }
                        context = (Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null);
                    } catch (NoDefinitionFoundException e) {
                        // A missing Context binding is turned into a clearer error that tells the
                        // setup to register the Android context; the second argument is passed
                        // through as given.
                        throw new MissingContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 2);
                    }
                    // Mode 0 is Context.MODE_PRIVATE. The file name must match every other place
                    // that reads these preferences, or they would see a separate, empty store.
                    return context.getSharedPreferences("dralalio.launcher_preferences", 0);
                }
                case 16:
                    return ((Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null)).getPackageManager();
                case 17:
                    return new AppCategoryPrefs((SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null), (PrefStore) ((Injector) first).resolve(ClassKey.of(PrefStore.class), null, null));
                case 18:
                    // The EventBus binding is cast to WallpaperLauncher to reach its result
                    // handler, so this entry works only while that binding is a WallpaperLauncher;
                    // otherwise the cast fails.
                    return new EntryTracker(((WallpaperLauncher) (EventBus) ((Injector) first).resolve(ClassKey.of(EventBus.class), null, null)).resultHandler);
                case 19:
                    // The lazy wrappers delay resolving a dependency until first use; the number
                    // given to ScopeProvider picks which dependency it yields, so each number must
                    // match the one its consumer expects.
                    return new UserProfileManager((Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null), (Marker9) ((Injector) first).resolve(ClassKey.of(Marker9.class), null, null), new LazyValue3(new ScopeProvider((Injector) first, 0)));
                case 20:
                    return new dralalio.launcher.niagarald.AccountManager(((DatabaseRecord) ((Injector) first).resolve(ClassKey.of(DatabaseRecord.class), null, null)).payload, (Marker9) ((Injector) first).resolve(ClassKey.of(Marker9.class), null, null), (CoroutineScope3) ((Injector) first).resolve(ClassKey.of(CoroutineScope3.class), null, null), (Drawer) ((Injector) first).resolve(ClassKey.of(Drawer.class), null, null), (ScreenLock) ((Injector) first).resolve(ClassKey.of(ScreenLock.class), null, null), (Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null), (SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null), (ApiClient) ((Injector) first).resolve(ClassKey.of(ApiClient.class), null, null), (ApiService) ((Injector) first).resolve(ClassKey.of(ApiService.class), null, null), (Analytics2) ((Injector) first).resolve(ClassKey.of(Analytics2.class), null, null), (CoroutineScope2) ((Injector) first).resolve(ClassKey.of(CoroutineScope2.class), null, null), (GoogleAuthService) ((Injector) first).resolve(ClassKey.of(GoogleAuthService.class), null, null));
                case 21:
                    return new FavoritesPaddingController((Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null), (SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null), (MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null), new LazyValue3(new ScopeProvider((Injector) first, 6)));
                case 22:
                    return new PinnedShortcutManager((CoroutineScope3) ((Injector) first).resolve(ClassKey.of(CoroutineScope3.class), null, null), (SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null), (MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null), (AppsProviderHolder) ((Injector) first).resolve(ClassKey.of(AppsProviderHolder.class), null, null), (IconCache) ((Injector) first).resolve(ClassKey.of(IconCache.class), null, null), (EventBus) ((Injector) first).resolve(ClassKey.of(EventBus.class), null, null), (ArcadeSettings) ((Injector) first).resolve(ClassKey.of(ArcadeSettings.class), null, null), (ExtraMarker) ((Injector) first).resolve(ClassKey.of(ExtraMarker.class), null, null), (BadgeProvider) ((Injector) first).resolve(ClassKey.of(BadgeProvider.class), null, null), (Downloader) ((Injector) first).resolve(ClassKey.of(Downloader.class), null, null), (CalendarSource) ((Injector) first).resolve(ClassKey.of(CalendarSource.class), null, null), (AnalyticsHub) ((Injector) first).resolve(ClassKey.of(AnalyticsHub.class), null, null), (GestureController) ((Injector) first).resolve(ClassKey.of(GestureController.class), null, null), (ShortcutState) ((Injector) first).resolve(ClassKey.of(ShortcutState.class), null, null), (ValuePair2) ((Injector) first).resolve(ClassKey.of(ValuePair2.class), null, null), (ShortcutPresenter) ((Injector) first).resolve(ClassKey.of(ShortcutPresenter.class), null, null), (SearchIndex) ((Injector) first).resolve(ClassKey.of(SearchIndex.class), null, null), (ImportController) ((Injector) first).resolve(ClassKey.of(ImportController.class), null, null), (Session2) ((Injector) first).resolve(ClassKey.of(Session2.class), null, null), (SesameMarker) ((Injector) first).resolve(ClassKey.of(SesameMarker.class), null, null), (Marker10) ((Injector) first).resolve(ClassKey.of(Marker10.class), null, null), (AnalyticsLogger) ((Injector) first).resolve(ClassKey.of(AnalyticsLogger.class), null, null), (Marker9) ((Injector) first).resolve(ClassKey.of(Marker9.class), null, null), (IconBinder) ((Injector) first).resolve(ClassKey.of(IconBinder.class), null, null));
                case 23:
                    return new DialogState2((MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null), (PrefStore) ((Injector) first).resolve(ClassKey.of(PrefStore.class), null, null), (FactoryPair) ((Injector) first).resolve(ClassKey.of(FactoryPair.class), null, null), (IconLayoutManager) ((Injector) first).resolve(ClassKey.of(IconLayoutManager.class), null, null), (EventBus) ((Injector) first).resolve(ClassKey.of(EventBus.class), null, null), new LazyValue3(new ScopeProvider((Injector) first, 1)), (Analytics2) ((Injector) first).resolve(ClassKey.of(Analytics2.class), null, null), (DatabaseHolder) ((Injector) first).resolve(ClassKey.of(DatabaseHolder.class), null, null));
                case 24:
                    // Returns the library's shared messaging instance rather than building a new
                    // one, so every consumer of this binding gets the same object.
                    return FirebaseMessaging.getInstance();
                case 25:
                    return new Payload2((PrefStore) ((Injector) first).resolve(ClassKey.of(PrefStore.class), null, null), (Network2) ((Injector) first).resolve(ClassKey.of(Network2.class), null, null), (AnimationEffect) ((Injector) first).resolve(ClassKey.of(AnimationEffect.class), null, null));
                case 26:
                    return new TipDisplay((Payload2) ((Injector) first).resolve(ClassKey.of(Payload2.class), null, null), (CalendarSource) ((Injector) first).resolve(ClassKey.of(CalendarSource.class), null, null));
                case 27:
                    // Two of the dependencies are lazy (providers 4 and 5), so creating this
                    // object does not force them to be built yet; the rest are resolved right
                    // away.
                    return new AppComponents2((Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null), (SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null), new LazyValue3(new ScopeProvider((Injector) first, 4)), new LazyValue3(new ScopeProvider((Injector) first, 5)), (ThemeViewModel) ((Injector) first).resolve(ClassKey.of(ThemeViewModel.class), null, null), (MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null), (Network2) ((Injector) first).resolve(ClassKey.of(Network2.class), null, null), (SubscriptionFilter) ((Injector) first).resolve(ClassKey.of(SubscriptionFilter.class), null, null), (DefaultsHolder) ((Injector) first).resolve(ClassKey.of(DefaultsHolder.class), null, null), (CalendarSource) ((Injector) first).resolve(ClassKey.of(CalendarSource.class), null, null), (Listener2) ((Injector) first).resolve(ClassKey.of(Listener2.class), null, null), (DataMigrator) ((Injector) first).resolve(ClassKey.of(DataMigrator.class), null, null), (AppsProviderHolder) ((Injector) first).resolve(ClassKey.of(AppsProviderHolder.class), null, null), (PrefStore) ((Injector) first).resolve(ClassKey.of(PrefStore.class), null, null), (ConstantsHolder2) ((Injector) first).resolve(ClassKey.of(ConstantsHolder2.class), null, null), (AnimationHost3) ((Injector) first).resolve(ClassKey.of(AnimationHost3.class), null, null), (ShortcutController2) ((Injector) first).resolve(ClassKey.of(ShortcutController2.class), null, null), (ProUpgradeController) ((Injector) first).resolve(ClassKey.of(ProUpgradeController.class), null, null), (CoroutineScope3) ((Injector) first).resolve(ClassKey.of(CoroutineScope3.class), null, null), (ExtraMarker) ((Injector) first).resolve(ClassKey.of(ExtraMarker.class), null, null), (AnimationEffect) ((Injector) first).resolve(ClassKey.of(AnimationEffect.class), null, null));
                case 28: {
                    // The dependencies are looked up, but the handler built here takes none of them.
                    Context context = (Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null);
                    SharedPreferences preferences = (SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null);
                    ThemeViewModel themeViewModel = (ThemeViewModel) ((Injector) first).resolve(ClassKey.of(ThemeViewModel.class), null, null);
                    MarkerType markerType = (MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null);
                    Network2 network = (Network2) ((Injector) first).resolve(ClassKey.of(Network2.class), null, null);
                    SubscriptionFilter subscriptionFilter = (SubscriptionFilter) ((Injector) first).resolve(ClassKey.of(SubscriptionFilter.class), null, null);
                    DefaultsHolder defaultsHolder = (DefaultsHolder) ((Injector) first).resolve(ClassKey.of(DefaultsHolder.class), null, null);
                    CalendarSource calendarSource = (CalendarSource) ((Injector) first).resolve(ClassKey.of(CalendarSource.class), null, null);
                    Listener2 listener = (Listener2) ((Injector) first).resolve(ClassKey.of(Listener2.class), null, null);
                    ListState listState = (ListState) ((Injector) first).resolve(ClassKey.of(ListState.class), null, null);
                    AppsProviderHolder appsProviderHolder = (AppsProviderHolder) ((Injector) first).resolve(ClassKey.of(AppsProviderHolder.class), null, null);
                    PrefStore prefStore = (PrefStore) ((Injector) first).resolve(ClassKey.of(PrefStore.class), null, null);
                    ConstantsHolder2 constantsHolder = (ConstantsHolder2) ((Injector) first).resolve(ClassKey.of(ConstantsHolder2.class), null, null);
                    AnimationHost3 animationHost = (AnimationHost3) ((Injector) first).resolve(ClassKey.of(AnimationHost3.class), null, null);
                    ShortcutController2 shortcutController = (ShortcutController2) ((Injector) first).resolve(ClassKey.of(ShortcutController2.class), null, null);
                    ProUpgradeController proUpgradeController = (ProUpgradeController) ((Injector) first).resolve(ClassKey.of(ProUpgradeController.class), null, null);
                    CoroutineScope3 coroutineScope = (CoroutineScope3) ((Injector) first).resolve(ClassKey.of(CoroutineScope3.class), null, null);
                    ExtraMarker extraMarker = (ExtraMarker) ((Injector) first).resolve(ClassKey.of(ExtraMarker.class), null, null);
                    AnimationEffect animationEffect = (AnimationEffect) ((Injector) first).resolve(ClassKey.of(AnimationEffect.class), null, null);
                    return new EmptyHandler();
                }
                default:
                    // Every ordinal not listed above, including negative or too-large values,
                    // lands here, so a mistyped ordinal silently builds Callbacks instead of
                    // failing.
                    return new Callbacks((Context) ((Injector) first).resolve(ClassKey.of(Context.class), null, null), (SharedPreferences) ((Injector) first).resolve(ClassKey.of(SharedPreferences.class), null, null), new LazyValue3(new ScopeProvider((Injector) first, 2)), new LazyValue3(new ScopeProvider((Injector) first, 3)), (ThemeViewModel) ((Injector) first).resolve(ClassKey.of(ThemeViewModel.class), null, null), (MarkerType) ((Injector) first).resolve(ClassKey.of(MarkerType.class), null, null), (Network2) ((Injector) first).resolve(ClassKey.of(Network2.class), null, null), (SubscriptionFilter) ((Injector) first).resolve(ClassKey.of(SubscriptionFilter.class), null, null), (CoroutineScope3) ((Injector) first).resolve(ClassKey.of(CoroutineScope3.class), null, null), (AnimationEffect) ((Injector) first).resolve(ClassKey.of(AnimationEffect.class), null, null));
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through here unchanged and unwrapped, so
            // callers see the original exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the throwable passes
        // through as is; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
