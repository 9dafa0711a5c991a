/*
 * Builds launcher objects for a Koin scope. Each instance carries a typeId, and invoke uses it to
 * pick which constructor to run. For every constructor argument it asks the scope for a Kotlin
 * class with no qualifier and no parameters, so each argument is that type's default definition in
 * the scope. Java evaluates the arguments left to right, so dependencies resolve in parameter
 * order. Several branches request types that other branches build, such as HomeViewModel,
 * LauncherViewModel and ActivityPresenter, which chains their resolutions together. Each returning
 * branch calls new, so any sharing of instances has to come from how the scope holds the
 * definition, not from here.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * All behaviour comes from typeId, so one class serves every type in the switch. Supporting
 * another type means adding a case with an id no other case uses.
 */
public final class ServiceFactory2 implements SuspendFunction {
    /**
     * Set once in the constructor and final afterwards. The values 0 through 28 select a listed
     * case; any other value, negatives included, falls to the default branch.
     */
    public final int typeId;

    /**
     * No range check is done here. An id outside 0 to 28 only shows up in invoke, where it quietly
     * selects the default branch.
     */
    public ServiceFactory2(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Both arguments arrive as Object. A caller must pass a Scope first and an InjectionContext
     * second, or a ClassCastException is thrown before any dependency is resolved.
     */
    @Override
    public final Object invoke(Object injectorObject, Object contextObject) {
        // Every lookup below turns the Java class into a KClass with
        // Reflection.getOrCreateKotlinClass, because Scope.get keys definitions by KClass. The two
        // trailing nulls mean no qualifier and no definition parameters.
        Scope injector = (Scope) injectorObject;
        InjectionContext injectionContext = (InjectionContext) contextObject;
        // If the scope cannot resolve a type, Koin throws at that argument. Arguments later in the
        // same constructor call are then never requested, and no object is built.
        switch (this.typeId) {
            case 0:
                // Ten dependencies. Clock3 reappears in case 3, and CoroutineScope3 in cases 3,
                // 19, 20 and 21, so changing how those types are defined affects several objects
                // built in this switch.
                return new HomeViewModel((Clock3) injector.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null), (AnalyticsTracker2) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (Bucket) injector.get(Reflection.getOrCreateKotlinClass(Bucket.class), null, null), (IconCache3) injector.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), (AnimationEffect) injector.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null));
            case 1:
                // Case 19 asks the scope for ActivityBundle, the type built here. These four
                // lookups can therefore run in the middle of building LauncherViewModel.
                return new ActivityBundle((Payload2) injector.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (HomeLayoutConfig) injector.get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null), (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null));
            case 2:
                // The last argument asks for HomeViewModel, the type case 0 constructs.
                // HomeSearchServices therefore waits on that view model's ten dependencies as well
                // as its own first three.
                return new HomeSearchServices((Payload2) injector.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (BackupManager2) injector.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null), (HomeViewModel) injector.get(Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, null));
            case 3:
                // Context and SharedPreferences are platform types, yet they are looked up in the
                // scope like the app's own types. The scope must define them by exactly those
                // classes, or this branch fails.
                return new AppListPresenter((CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null), (BackupManager2) injector.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null), (Clock3) injector.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), (CalendarEventLoader) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventLoader.class), null, null), (TutorialEntryTracker) injector.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null), (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (Marker9) injector.get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null));
            case 4:
                // The lookup key here is Payload, while cases 1, 2 and 17 ask for Payload2. The
                // scope treats the two as separate definitions.
                return new ResultPresenter((Payload) injector.get(Reflection.getOrCreateKotlinClass(Payload.class), null, null));
            case 5:
                // ExtraMarker is shared with cases 15 and 19. Context and SharedPreferences are
                // the same lookups case 3 makes.
                return new IconPackPresenter((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ActivityDataSource) injector.get(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), null, null), (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null));
            case 6:
                // IconCache is a different lookup key from IconCache3, which cases 0 and 19
                // request. The two resolve independently.
                return new ShortcutPresenter((IconCache) injector.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (AppListStore) injector.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null));
            case 7: {
                // Preferences are resolved before the context, but passed second.
                SharedPreferences preferences = (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Because Context is fetched only after the preferences, a failure to resolve
                // SharedPreferences ends the branch before Context is ever requested.
                return new Animations((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), preferences);
            }
            case 8:
                return new ServicePair((EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (AppStore) injector.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null));
            case 9:
                // The second argument is CreditsInfo, the type case 11 builds. Its four
                // dependencies therefore resolve between Session3 and DialogPresenter.
                return new ActivityPresenter((Session3) injector.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null), (CreditsInfo) injector.get(Reflection.getOrCreateKotlinClass(CreditsInfo.class), null, null), (DialogPresenter) injector.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null), (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (InviteAcceptor) injector.get(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), null, null), (SupportMailComposer) injector.get(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, null));
            case 10:
                // AppComponents2 also feeds cases 25 through 28. HomeLayoutConfig and ItemAdapter
                // are the same lookups case 19 makes.
                return new ListState((AppComponents2) injector.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null), (HomeLayoutConfig) injector.get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null), (ItemAdapter) injector.get(Reflection.getOrCreateKotlinClass(ItemAdapter.class), null, null));
            case 11:
                // AnimationEffect is the same lookup case 0 makes. Callbacks is requested again in
                // case 16.
                return new CreditsInfo((Callbacks) injector.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null), (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null), (WidgetRegistry) injector.get(Reflection.getOrCreateKotlinClass(WidgetRegistry.class), null, null), (AnimationEffect) injector.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null));
            case 12:
                return new ApplicationInitializer((PurchaseHolder) injector.get(Reflection.getOrCreateKotlinClass(PurchaseHolder.class), null, null));
            case 13:
                // RefTarget is also the fourth argument of HomeScreenPresenter in case 15.
                return new SingleRefHolder((RefTarget) injector.get(Reflection.getOrCreateKotlinClass(RefTarget.class), null, null));
            case 14:
                // Database comes from the imported savesystem package, not from app.launcher. It
                // is paired with the SharedPreferences lookup that cases 3, 5, 7, 15 and 19 also
                // make.
                return new CacheDatabase((Database) injector.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 15:
                // Six lookups in parameter order. AppsProviderHolder is also needed by cases 18
                // and 24, and ProfileAppsController by case 19.
                return new HomeScreenPresenter((ProfileAppsController) injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (AnalyticsLogger) injector.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (RefTarget) injector.get(Reflection.getOrCreateKotlinClass(RefTarget.class), null, null), (AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 16: {
                // Dependencies are resolved although the instance does not take them.
                Callbacks callbacks = (Callbacks) injector.get(Reflection.getOrCreateKotlinClass(Callbacks.class), null, null);
                PlaceholderThreeSource placeholderThreeSource = (PlaceholderThreeSource) injector.get(Reflection.getOrCreateKotlinClass(PlaceholderThreeSource.class), null, null);
                CalendarSource calendarSource = (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                PlaceholderThreeStore placeholderThreeStore = (PlaceholderThreeStore) injector.get(Reflection.getOrCreateKotlinClass(PlaceholderThreeStore.class), null, null);
                PlaceholderThreeSettings placeholderThreeSettings = (PlaceholderThreeSettings) injector.get(Reflection.getOrCreateKotlinClass(PlaceholderThreeSettings.class), null, null);
                // PlaceholderThree is built with no arguments, so the five lookups above only have
                // to succeed for this branch to return.
                return new PlaceholderThree();
            }
            case 17:
                // The last argument resolves LauncherViewModel, whose case 19 branch in turn asks
                // for ActivityBundle from case 1. Building this view model therefore walks through
                // two further branches of this switch.
                return new AppDrawerViewModel((Payload2) injector.get(Reflection.getOrCreateKotlinClass(Payload2.class), null, null), (IconTheme) injector.get(Reflection.getOrCreateKotlinClass(IconTheme.class), null, null), (IconPackLoader) injector.get(Reflection.getOrCreateKotlinClass(IconPackLoader.class), null, null), (LauncherViewModel) injector.get(Reflection.getOrCreateKotlinClass(LauncherViewModel.class), null, null));
            case 18:
                // AppDrawerViewModel is the first argument, which puts this branch at the top of
                // the chain 18, 17, 19, 1. If any type along that chain were made to request
                // ShortcutComponents, resolution would loop back on itself.
                return new ShortcutComponents((AppDrawerViewModel) injector.get(Reflection.getOrCreateKotlinClass(AppDrawerViewModel.class), null, null), (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (HomeScrollController) injector.get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null));
            case 19:
                // With 26 arguments, this is the largest constructor here. Each cast must name the
                // same class as the lookup it wraps; otherwise the mismatch shows up only as a
                // ClassCastException at run time, not at compile time.
                return new LauncherViewModel((ProfileAppsController) injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), (ShortcutRepository) injector.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), (ShortcutController2) injector.get(Reflection.getOrCreateKotlinClass(ShortcutController2.class), null, null), (HomeLayoutConfig) injector.get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null), (ItemAdapter) injector.get(Reflection.getOrCreateKotlinClass(ItemAdapter.class), null, null), (WidgetPanelPresenter) injector.get(Reflection.getOrCreateKotlinClass(WidgetPanelPresenter.class), null, null), (FavoritesStore) injector.get(Reflection.getOrCreateKotlinClass(FavoritesStore.class), null, null), (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (IconCache3) injector.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (FolderManager) injector.get(Reflection.getOrCreateKotlinClass(FolderManager.class), null, null), (PreferenceStore) injector.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (DockManager) injector.get(Reflection.getOrCreateKotlinClass(DockManager.class), null, null), (ActivityBundle) injector.get(Reflection.getOrCreateKotlinClass(ActivityBundle.class), null, null), (ThemeHolder3) injector.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null), (ProUpgradeController) injector.get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null), (ErrorHandler) injector.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (Badge) injector.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null), (HapticFeedback) injector.get(Reflection.getOrCreateKotlinClass(HapticFeedback.class), null, null), (ResourceHelper) injector.get(Reflection.getOrCreateKotlinClass(ResourceHelper.class), null, null), (SuggestionProvider) injector.get(Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, null));
            case 20: {
                MarkerType markerType = (MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                SplashDependency splashDependency = (SplashDependency) injector.get(Reflection.getOrCreateKotlinClass(SplashDependency.class), null, null);
                // SplashController takes no arguments. The three lookups above still run first, so
                // MarkerType, CoroutineScope3 and SplashDependency must all be resolvable for this
                // branch to return.
                return new SplashController();
            }
            case 21:
                // HomeButtonHandler is looked up only here. ResultHolder3 is also used by cases 9
                // and 18, and Analytics2 by case 19.
                return new HomeGestureDependencies((HomeButtonHandler) injector.get(Reflection.getOrCreateKotlinClass(HomeButtonHandler.class), null, null), (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            case 22:
                // Session3 and DialogPresenter are the same lookups case 9 makes. ScreenPresenter
                // itself is requested in case 23.
                return new ScreenPresenter((Session3) injector.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null), (AccountService) injector.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (DialogPresenter) injector.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null), (TextStyleProvider) injector.get(Reflection.getOrCreateKotlinClass(TextStyleProvider.class), null, null), (WellbeingTipsController) injector.get(Reflection.getOrCreateKotlinClass(WellbeingTipsController.class), null, null), (WidgetStateStore) injector.get(Reflection.getOrCreateKotlinClass(WidgetStateStore.class), null, null), (TermsManager) injector.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null), (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null));
            case 23:
                // Resolves ActivityPresenter and ScreenPresenter, the types built by cases 9 and
                // 22. This screen therefore also depends on all of their arguments, including
                // CreditsInfo from case 11.
                return new AdvancedSettingsScreen((Session3) injector.get(Reflection.getOrCreateKotlinClass(Session3.class), null, null), (PhoneUsageStats) injector.get(Reflection.getOrCreateKotlinClass(PhoneUsageStats.class), null, null), (ServiceContainer2) injector.get(Reflection.getOrCreateKotlinClass(ServiceContainer2.class), null, null), (BadgeCounter) injector.get(Reflection.getOrCreateKotlinClass(BadgeCounter.class), null, null), (ActivityPresenter) injector.get(Reflection.getOrCreateKotlinClass(ActivityPresenter.class), null, null), (ScreenPresenter) injector.get(Reflection.getOrCreateKotlinClass(ScreenPresenter.class), null, null), (HelpScreenDependencies) injector.get(Reflection.getOrCreateKotlinClass(HelpScreenDependencies.class), null, null), (YearlyUsageGate) injector.get(Reflection.getOrCreateKotlinClass(YearlyUsageGate.class), null, null));
            case 24:
                // Its single dependency is the AppsProviderHolder lookup that cases 15 and 18 also
                // make.
                return new ConfigHolder2((AppsProviderHolder) injector.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null));
            case 25:
                // MarkerType is resolved before AppComponents2, matching the order of the
                // Clipboard constructor's parameters.
                return new Clipboard((MarkerType) injector.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (AppComponents2) injector.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null));
            case 26:
                // DatabaseHolder receives only AppComponents2, the same lookup that cases 10 and
                // 25 make.
                return new DatabaseHolder((AppComponents2) injector.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null));
            case 27: {
                AppComponents2 appComponents = (AppComponents2) injector.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null);
                injector.get(Reflection.getOrCreateKotlinClass(ForcedType.class), null, null);
                throw new ClassCastException();
            }
            case 28: {
                AppComponents2 appComponents = (AppComponents2) injector.get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null);
                // UnusedPlaceholder takes no arguments. The AppComponents2 lookup above must still
                // succeed before it is created.
                return new UnusedPlaceholder();
            }
            // Reached for every typeId that no case lists. An out-of-range id therefore does not
            // fail here; it yields a FontPlaceholder once FontDependency resolves.
            default: {
                FontDependency fontDependency = (FontDependency) injector.get(Reflection.getOrCreateKotlinClass(FontDependency.class), null, null);
                return new FontPlaceholder();
            }
        }
    }
}
