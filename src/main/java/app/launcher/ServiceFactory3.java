/*
 * Factory whose invoke runs one fixed job chosen by the ordinal given at construction. Most jobs
 * treat the first argument as a Koin Scope, resolve each constructor argument with scope.get by
 * type (no qualifier, no parameters) and return the new object. A few treat the first argument as
 * a CalendarEventsView and open a screen or a help page, returning Unit. Any Throwable raised in a
 * branch passes through sneakyThrow unchanged, so invoke declares no exceptions. The only state is
 * the ordinal, so calls on one instance are independent of each other.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.koin.core.error.NoDefinitionFoundException;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * One class serves many call sites: each site creates an instance with its own ordinal and passes
 * it where a two-argument function is expected.
 */
public class ServiceFactory3 implements SuspendFunction {
    /**
     * Fixed for the instance's lifetime, so a given instance always takes the same branch; values
     * with no case of their own, including 29, negatives and anything above 32, fall to the
     * default branch.
     */
    public final int ordinal;

    public ServiceFactory3(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * The role of the two arguments depends on the branch: a Scope or a CalendarEventsView as
     * first, and second read only by case 6; a cast that does not match throws ClassCastException,
     * which is rethrown like any other failure.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (ordinal) {
                case 0:
                    // Java evaluates constructor arguments left to right, so lookups run in the
                    // written order; if one type has no definition, Koin throws, the later lookups
                    // never run and no SearchSettings is built.
                    return new SearchSettings((WellbeingTipsController) ((Scope) first).get(Reflection.getOrCreateKotlinClass(WellbeingTipsController.class), null, null), (MaintenanceDelayer) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MaintenanceDelayer.class), null, null), (ScanBackend) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ScanBackend.class), null, null), (MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (AppComponents2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null));
                case 1:
                    // The Database is the only dependency and is resolved through the same scope
                    // each time this branch runs.
                    return new ProfileSource((dralalio.launcher.savesystem.Database) ((Scope) first).get(Reflection.getOrCreateKotlinClass(dralalio.launcher.savesystem.Database.class), null, null));
                case 2:
                    return new DockManager((ItemFactory) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null), (IconCache3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), (dralalio.launcher.categorization.DatabaseDownloader) ((Scope) first).get(Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.DatabaseDownloader.class), null, null), (AppComponents2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null));
                case 3:
                    // The third argument is looked up under the ItemAdapter type and then cast to
                    // WidgetPlacer, so the object registered for ItemAdapter must also be a
                    // WidgetPlacer or this branch throws ClassCastException.
                    return new HapticFeedback((AppComponents2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null), (HomeLayoutConfig) ((Scope) first).get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null), (WidgetPlacer) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ItemAdapter.class), null, null), (ScheduleBinder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ScheduleBinder.class), null, null), (CoroutineScope3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (ItemCache) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null), (Downloader) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null));
                case 4:
                    return new ListHolder((HomeScrollController) ((Scope) first).get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null), (Network2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (AnimationEffect) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null), (AgendaConfig) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AgendaConfig.class), null, null), (Glyphs) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (HomeGestureDependencies) ((Scope) first).get(Reflection.getOrCreateKotlinClass(HomeGestureDependencies.class), null, null));
                case 5:
                    // Here the first argument is a CalendarEventsView, not a Scope; its activity
                    // is handed to IntentLauncher together with a system intent for the downloads
                    // screen, and the trailing null is passed through as is.
                    IntentLauncher.launchActivitySafely(new Intent("android.intent.action.VIEW_DOWNLOADS"), ((CalendarEventsView) first).activity, null);
                    return Unit.INSTANCE;
                case 6:
                    // Rethrows the second argument; a non-IOException value fails the cast with
                    // ClassCastException, and a null value makes the throw raise
                    // NullPointerException, either of which then reaches sneakyThrow.
                    throw (IOException) second;
                case 7:
                    // Does nothing and reports completion with Unit, as case 10 does.
                    return Unit.INSTANCE;
                case 8:
                    // Opens a fixed help article in the view's activity through LinkOpener; case 9
                    // does the same with another article.
                    LinkOpener.openLink(((CalendarEventsView) first).activity, "https://help.app.example/article/136-severe-issues");
                    return Unit.INSTANCE;
                case 9:
                    LinkOpener.openLink(((CalendarEventsView) first).activity, "https://help.app.example/article/102-launcher-not-staying-as-default");
                    return Unit.INSTANCE;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    // Cases 11, 12, 14 and 20 each resolve DatabaseRecord through the scope and
                    // hand out one of its fields; whether they share a single record depends on
                    // how DatabaseRecord is defined in the module.
                    return ((DatabaseRecord) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DatabaseRecord.class), null, null)).owner;
                case 12:
                    return ((DatabaseRecord) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DatabaseRecord.class), null, null)).meta;
                case 13:
                    // Reads the discriminator mode from the shared default Drawer configuration on
                    // every call, so a changed configuration is seen the next time this branch
                    // runs.
                    int classDiscriminatorMode = Drawer.DEFAULT.configuration.classDiscriminatorMode;
                    // Only the value 3 passes; any other mode aborts with the exception below
                    // before an adapter is built.
                    if (classDiscriminatorMode != 3) {
                        throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
                    }
                    // The mode that passed the check is carried into the new JsonSettings together
                    // with four flags all set to true.
                    return new WrapperAdapter(new JsonSettings(true, true, true, true, classDiscriminatorMode));
                case 14:
                    return ((DatabaseRecord) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DatabaseRecord.class), null, null)).database;
                case 15: {
                    Context context;
                    try {
                        // resolve() may throw this checked exception without declaring it
                        if (false) {
                            // The throw is unreachable; it exists only because Java rejects a
                            // catch of a checked exception that nothing in the try block can
                            // throw, and NoDefinitionFoundException is checked.
                            throw (NoDefinitionFoundException) null;
                        }
                        // Unlike other branches that resolve Context directly, this lookup is
                        // wrapped so a missing Context surfaces as an Android-specific error.
                        context = (Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    } catch (NoDefinitionFoundException e) {
                        // Replaces the generic missing-definition error with Koin's Android
                        // exception, whose message points to androidContext() in the Koin setup.
                        throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // Mode 0 is Context.MODE_PRIVATE; the returned SharedPreferences is what the
                    // other branches resolve by the SharedPreferences type, if this definition is
                    // registered for it.
                    return context.getSharedPreferences("dralalio.launcher_preferences", 0);
                }
                case 16:
                    // Returns the PackageManager of whatever Context the scope resolves; nothing
                    // is cached here.
                    return ((Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getPackageManager();
                case 17:
                    // Both dependencies are resolved on each call, so AppCategoryPrefs gets
                    // whatever instances the scope yields at that moment.
                    return new AppCategoryPrefs((SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (StateStore) ((Scope) first).get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null));
                case 18:
                    // The object registered as EventBus is cast to WallpaperLauncher, so it must
                    // be one; only its resultHandler field reaches the tracker.
                    return new TutorialEntryTracker(((WallpaperLauncher) (EventBus) ((Scope) first).get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null)).resultHandler);
                case 19:
                    // The last argument is a Kotlin Lazy, so the provider with index 0 runs only
                    // when the value is first read, not while FeatureFlags3 is being constructed.
                    return new FeatureFlags3((Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Marker9) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null), LazyKt.lazy(new ScopeProvider((Scope) first, 0)));
                case 20:
                    // Takes only the payload field of the resolved DatabaseRecord; the other
                    // eleven arguments are resolved by type in the written order, and the first
                    // lookup to fail stops the rest.
                    return new dralalio.launcher.niagarald.AccountManager(((DatabaseRecord) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DatabaseRecord.class), null, null)).payload, (Marker9) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null), (CoroutineScope3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (Drawer) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null), (FirebaseMessaging) ((Scope) first).get(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, null), (Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ApiClient) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (ApiService) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (Analytics2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (CoroutineScope2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope2.class), null, null), (GoogleAuthService) ((Scope) first).get(Reflection.getOrCreateKotlinClass(GoogleAuthService.class), null, null));
                case 21:
                    // Context, preferences and MarkerType are resolved now, while the provider
                    // with index 6 runs only when the Lazy is first read.
                    return new FavoritesPaddingController((Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), LazyKt.lazy(new ScopeProvider((Scope) first, 6)));
                case 22:
                    // The widest constructor in this factory: twenty-four lookups run in order,
                    // and any one with no definition aborts the whole branch.
                    return new PinnedShortcutManager((CoroutineScope3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (AppsProviderHolder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (IconCache) ((Scope) first).get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (EventBus) ((Scope) first).get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (ArcadeSettings) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null), (ExtraMarker) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (BadgeProvider) ((Scope) first).get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null), (Downloader) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null), (CalendarSource) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (AnalyticsHub) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnalyticsHub.class), null, null), (GestureController) ((Scope) first).get(Reflection.getOrCreateKotlinClass(GestureController.class), null, null), (ShortcutState) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ShortcutState.class), null, null), (ValuePair2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ValuePair2.class), null, null), (ShortcutPresenter) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ShortcutPresenter.class), null, null), (SearchIndex) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SearchIndex.class), null, null), (ImportController) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ImportController.class), null, null), (Session2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Session2.class), null, null), (SesameMarker) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SesameMarker.class), null, null), (Marker10) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null), (IconPackManager) ((Scope) first).get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null), (Marker9) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null), (IconBinder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(IconBinder.class), null, null));
                case 23:
                    // The sixth argument is the Lazy over provider index 1; every other argument
                    // is resolved right away.
                    return new DialogState2((MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (StateStore) ((Scope) first).get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (FactoryPair) ((Scope) first).get(Reflection.getOrCreateKotlinClass(FactoryPair.class), null, null), (IconLayoutManager) ((Scope) first).get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null), (EventBus) ((Scope) first).get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), LazyKt.lazy(new ScopeProvider((Scope) first, 1)), (Analytics2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (DatabaseHolder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null));
                case 24:
                    // Returns the FirebaseMessaging instance of the default Firebase app and
                    // ignores the scope entirely.
                    return FirebaseMessaging.getInstance();
                case 25:
                    // Payload2 takes three dependencies, each resolved by type on every call.
                    return new Payload2((StateStore) ((Scope) first).get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (Network2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (AnimationEffect) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null));
                case 26:
                    // Looks up Payload2 by type; only if Payload2 is registered through case 25
                    // does that branch run as part of this one.
                    return new EventHeader((Payload2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (CalendarSource) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null));
                case 27:
                    // Providers with indexes 4 and 5 are wrapped in Lazy, so their values are
                    // resolved only when AppComponents2 first reads them; the other nineteen
                    // arguments are resolved at once.
                    return new AppComponents2((Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), LazyKt.lazy(new ScopeProvider((Scope) first, 4)), LazyKt.lazy(new ScopeProvider((Scope) first, 5)), (ThemeViewModel) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null), (MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (Network2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (SubscriptionFilter) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SubscriptionFilter.class), null, null), (DefaultsHolder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null), (CalendarSource) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (Listener2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Listener2.class), null, null), (ShortcutPreviewDependencies) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ShortcutPreviewDependencies.class), null, null), (AppsProviderHolder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (StateStore) ((Scope) first).get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (ConstantsHolder2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null), (AnimationHost3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null), (ShortcutController2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ShortcutController2.class), null, null), (ProUpgradeController) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null), (CoroutineScope3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (ExtraMarker) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (AnimationEffect) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null));
                case 28: {
                    // The dependencies are looked up, but the handler built here takes none of them.
                    Context context = (Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // Each of these lookups still runs in order, so a type with no definition
                    // throws here even though the handler does not need it.
                    SharedPreferences preferences = (SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                    ThemeViewModel themeViewModel = (ThemeViewModel) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
                    MarkerType markerType = (MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                    Network2 network = (Network2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Network2.class), null, null);
                    SubscriptionFilter subscriptionFilter = (SubscriptionFilter) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SubscriptionFilter.class), null, null);
                    DefaultsHolder defaultsHolder = (DefaultsHolder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null);
                    CalendarSource calendarSource = (CalendarSource) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                    Listener2 listener = (Listener2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Listener2.class), null, null);
                    ListState listState = (ListState) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ListState.class), null, null);
                    AppsProviderHolder appsProviderHolder = (AppsProviderHolder) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null);
                    StateStore prefStore = (StateStore) ((Scope) first).get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                    ConstantsHolder2 constantsHolder = (ConstantsHolder2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ConstantsHolder2.class), null, null);
                    AnimationHost3 animationHost = (AnimationHost3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationHost3.class), null, null);
                    ShortcutController2 shortcutController = (ShortcutController2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ShortcutController2.class), null, null);
                    ProUpgradeController proUpgradeController = (ProUpgradeController) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null);
                    CoroutineScope3 coroutineScope = (CoroutineScope3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                    ExtraMarker extraMarker = (ExtraMarker) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                    AnimationEffect animationEffect = (AnimationEffect) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null);
                    // The handler is created with no arguments, so none of the values above reach
                    // it.
                    return new EmptyHandler();
                }
                case 30:
                    // The apps' usage state the app list repository and the usage screens read.
                    return new UsageMutableState();
                case 31:
                    // The app list repository (app.launcher.apps.AppRepository) over that state.
                    return new AppRepositoryImpl((UsageMutableState) ((Scope) first).get(Reflection.getOrCreateKotlinClass(UsageMutableState.class), null, null));
                // Returns the resolved AppSettingsLoader as it is, without casting, so this
                // definition only forwards to the one registered for that type.
                case 32:
                    // The notification log's settings source: the clock's zone holder, whose offset each record keeps.
                    return ((Scope) first).get(Reflection.getOrCreateKotlinClass(AppSettingsLoader.class), null, null);
                default:
                    // Providers with indexes 2 and 3 are wrapped in Lazy and run on first read;
                    // the remaining eight arguments are resolved immediately, in the written
                    // order.
                    return new Callbacks((Context) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), LazyKt.lazy(new ScopeProvider((Scope) first, 2)), LazyKt.lazy(new ScopeProvider((Scope) first, 3)), (ThemeViewModel) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null), (MarkerType) ((Scope) first).get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (Network2) ((Scope) first).get(Reflection.getOrCreateKotlinClass(Network2.class), null, null), (SubscriptionFilter) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SubscriptionFilter.class), null, null), (CoroutineScope3) ((Scope) first).get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (AnimationEffect) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null));
            }
        } catch (Throwable thrown) {
            // Every Throwable from the branches, checked or not, including ClassCastException and
            // the Koin lookup errors, leaves invoke as the same object with its original type and
            // stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable is thrown
        // as it is; the RuntimeException return type lets the caller write throw sneakyThrow(...),
        // which tells Java that the branch ends there.
        throw (T) thrown;
    }
}
