package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * One factory class serves many bindings: the int chosen at construction selects which object
 * create builds, so one class covers thirty constructors instead of thirty classes.
 */
public final class ComponentFactory3 implements SuspendFunction {
    /**
     * Fixed for the life of the instance; every call to create with the same instance builds the
     * same type. Values 0 to 28 pick a named case, and any other value, negative or above 28,
     * falls through to the default and builds a WellbeingSurveyManager.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is not rejected but silently maps to the
     * default branch when create runs.
     */
    public ComponentFactory3(int i) {
        this.kind = i;
    }

    /**
     * Builds a new instance on every call; whether the result is shared or cached is up to the
     * caller that registered this factory. The first argument must be an Injector and the second
     * an InjectionContext, otherwise the casts throw ClassCastException before anything is built.
     */
    @Override
    public final Object create(Object obj, Object obj2) {
        // The numbering of these cases is part of the contract with whoever constructs this
        // factory: renumbering or inserting a case shifts every later binding to a different type.
        switch (this.kind) {
            case 0:
                // Each dependency is looked up through the injector by its class key with both
                // extra arguments null, so the plain binding for that type is used. The casts
                // assume the injector returns exactly that type for that key.
                Injector injector = (Injector) obj;
                // The context argument is cast but never read in any branch; the cast still fails
                // fast if a wrong object is passed.
                InjectionContext injectionContext = (InjectionContext) obj2;
                // Arguments are resolved left to right, so dependency lookups happen in the order
                // of the constructor parameters; if one lookup throws, the ones after it are never
                // made and no TaskDispatcher is built.
                return new TaskDispatcher((Context) injector.resolve(Reflection.keyOf(Context.class), null, null), (SharedPreferences) injector.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (CalendarSource) injector.resolve(Reflection.keyOf(CalendarSource.class), null, null), (ExtraMarker) injector.resolve(Reflection.keyOf(ExtraMarker.class), null, null));
            case 1:
                Injector injector2 = (Injector) obj;
                InjectionContext injectionContext2 = (InjectionContext) obj2;
                return new FavoritesStore((HomeScreenPresenter) injector2.resolve(Reflection.keyOf(HomeScreenPresenter.class), null, null));
            case 2:
                Injector injector3 = (Injector) obj;
                InjectionContext injectionContext3 = (InjectionContext) obj2;
                return new AnalyticsPreferences((Animator2) injector3.resolve(Reflection.keyOf(Animator2.class), null, null), (SharedPreferences) injector3.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (Analytics2) injector3.resolve(Reflection.keyOf(Analytics2.class), null, null));
            case 3:
                Injector injector4 = (Injector) obj;
                InjectionContext injectionContext4 = (InjectionContext) obj2;
                return new Source2((ClockHolder) injector4.resolve(Reflection.keyOf(ClockHolder.class), null, null));
            case 4:
                Injector injector5 = (Injector) obj;
                InjectionContext injectionContext5 = (InjectionContext) obj2;
                // The fully qualified name keeps this FontImporter distinct from any other class
                // of the same simple name visible in this package.
                return new dralalio.launcher.text.FontImporter((Glyphs) injector5.resolve(Reflection.keyOf(Glyphs.class), null, null), (Context) injector5.resolve(Reflection.keyOf(Context.class), null, null), (CoroutineScope3) injector5.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (SharedPreferences) injector5.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (Repository) injector5.resolve(Reflection.keyOf(Repository.class), null, null), (MarkerType) injector5.resolve(Reflection.keyOf(MarkerType.class), null, null), (AppsProviderHolder) injector5.resolve(Reflection.keyOf(AppsProviderHolder.class), null, null), (CalendarSource) injector5.resolve(Reflection.keyOf(CalendarSource.class), null, null), (IconCache3) injector5.resolve(Reflection.keyOf(IconCache3.class), null, null), (EventBus) injector5.resolve(Reflection.keyOf(EventBus.class), null, null));
            case 5:
                Injector injector6 = (Injector) obj;
                InjectionContext injectionContext6 = (InjectionContext) obj2;
                // The only branch that builds its object without resolving anything from the
                // injector.
                return new DefaultHolder();
            case 6:
                Injector injector7 = (Injector) obj;
                InjectionContext injectionContext7 = (InjectionContext) obj2;
                return new MorningModeController((SharedPreferences) injector7.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (Pager) injector7.resolve(Reflection.keyOf(Pager.class), null, null), (Loader) injector7.resolve(Reflection.keyOf(Loader.class), null, null), (ClockHolder) injector7.resolve(Reflection.keyOf(ClockHolder.class), null, null), (Gateway) injector7.resolve(Reflection.keyOf(Gateway.class), null, null));
            case 7:
                Injector injector8 = (Injector) obj;
                InjectionContext injectionContext8 = (InjectionContext) obj2;
                return new BitmapLoader((ActivityDataSource) injector8.resolve(Reflection.keyOf(ActivityDataSource.class), null, null), (TimeProvider) injector8.resolve(Reflection.keyOf(TimeProvider.class), null, null), (AnalyticsLogger) injector8.resolve(Reflection.keyOf(AnalyticsLogger.class), null, null), (HandlerRef) injector8.resolve(Reflection.keyOf(HandlerRef.class), null, null), (RequestState) injector8.resolve(Reflection.keyOf(RequestState.class), null, null), (BadgeProvider) injector8.resolve(Reflection.keyOf(BadgeProvider.class), null, null));
            case 8:
                Injector injector9 = (Injector) obj;
                InjectionContext injectionContext9 = (InjectionContext) obj2;
                return new BadgedIconLoader((IconCache) injector9.resolve(Reflection.keyOf(IconCache.class), null, null), (TimeProvider) injector9.resolve(Reflection.keyOf(TimeProvider.class), null, null), (BadgeRenderer) injector9.resolve(Reflection.keyOf(BadgeRenderer.class), null, null), (AnalyticsLogger) injector9.resolve(Reflection.keyOf(AnalyticsLogger.class), null, null), (HandlerRef) injector9.resolve(Reflection.keyOf(HandlerRef.class), null, null), (RequestState) injector9.resolve(Reflection.keyOf(RequestState.class), null, null), (BadgeProvider) injector9.resolve(Reflection.keyOf(BadgeProvider.class), null, null), (Context) injector9.resolve(Reflection.keyOf(Context.class), null, null), (ShortcutIconFactory) injector9.resolve(Reflection.keyOf(ShortcutIconFactory.class), null, null), (ExtraMarker) injector9.resolve(Reflection.keyOf(ExtraMarker.class), null, null));
            case 9:
                Injector injector10 = (Injector) obj;
                InjectionContext injectionContext10 = (InjectionContext) obj2;
                return new ErrorParser((Repository) injector10.resolve(Reflection.keyOf(Repository.class), null, null), (Binder2) injector10.resolve(Reflection.keyOf(Binder2.class), null, null));
            case 10:
                Injector injector11 = (Injector) obj;
                InjectionContext injectionContext11 = (InjectionContext) obj2;
                return new IntentBuilder((Marker9) injector11.resolve(Reflection.keyOf(Marker9.class), null, null), (ExtraMarker) injector11.resolve(Reflection.keyOf(ExtraMarker.class), null, null), (Queue) injector11.resolve(Reflection.keyOf(Queue.class), null, null));
            case 11:
                Injector injector12 = (Injector) obj;
                InjectionContext injectionContext12 = (InjectionContext) obj2;
                return new ProUpgradeController((Repository) injector12.resolve(Reflection.keyOf(Repository.class), null, null), (CalendarSource) injector12.resolve(Reflection.keyOf(CalendarSource.class), null, null), (IconCache3) injector12.resolve(Reflection.keyOf(IconCache3.class), null, null), (DefaultsHolder) injector12.resolve(Reflection.keyOf(DefaultsHolder.class), null, null), (MarkerType) injector12.resolve(Reflection.keyOf(MarkerType.class), null, null), (Context) injector12.resolve(Reflection.keyOf(Context.class), null, null));
            case 12:
                Injector injector13 = (Injector) obj;
                InjectionContext injectionContext13 = (InjectionContext) obj2;
                return new WebSearchSuggestionsManager((ApiClient) injector13.resolve(Reflection.keyOf(ApiClient.class), null, null), (SharedPreferences) injector13.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (ClockHolder) injector13.resolve(Reflection.keyOf(ClockHolder.class), null, null));
            case 13:
                Injector injector14 = (Injector) obj;
                InjectionContext injectionContext14 = (InjectionContext) obj2;
                // The widest constructor here, with fifteen dependencies; any of them that cannot
                // be resolved makes the whole construction fail.
                return new CalendarEventLoader((Context) injector14.resolve(Reflection.keyOf(Context.class), null, null), (CoroutineScope3) injector14.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (SharedPreferences) injector14.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (CalendarSource) injector14.resolve(Reflection.keyOf(CalendarSource.class), null, null), (IconCache3) injector14.resolve(Reflection.keyOf(IconCache3.class), null, null), (ConfigHolder3) injector14.resolve(Reflection.keyOf(ConfigHolder3.class), null, null), (ExtraMarker) injector14.resolve(Reflection.keyOf(ExtraMarker.class), null, null), (IconLayoutManager) injector14.resolve(Reflection.keyOf(IconLayoutManager.class), null, null), (Clock3) injector14.resolve(Reflection.keyOf(Clock3.class), null, null), (Repository) injector14.resolve(Reflection.keyOf(Repository.class), null, null), (SearchController) injector14.resolve(Reflection.keyOf(SearchController.class), null, null), (Bucket) injector14.resolve(Reflection.keyOf(Bucket.class), null, null), (Glyphs) injector14.resolve(Reflection.keyOf(Glyphs.class), null, null), (TimeProvider) injector14.resolve(Reflection.keyOf(TimeProvider.class), null, null), (AgendaConfig) injector14.resolve(Reflection.keyOf(AgendaConfig.class), null, null));
            case 14:
                Injector injector15 = (Injector) obj;
                InjectionContext injectionContext15 = (InjectionContext) obj2;
                return new ProfileAppsController((CoroutineScope3) injector15.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (Context) injector15.resolve(Reflection.keyOf(Context.class), null, null), (ActivityDataSource) injector15.resolve(Reflection.keyOf(ActivityDataSource.class), null, null), (AppsProviderHolder) injector15.resolve(Reflection.keyOf(AppsProviderHolder.class), null, null), (BadgeProvider) injector15.resolve(Reflection.keyOf(BadgeProvider.class), null, null), (ValuePair) injector15.resolve(Reflection.keyOf(ValuePair.class), null, null), (Marker9) injector15.resolve(Reflection.keyOf(Marker9.class), null, null), (ArcadeSettings) injector15.resolve(Reflection.keyOf(ArcadeSettings.class), null, null));
            case 15:
                Injector injector16 = (Injector) obj;
                InjectionContext injectionContext16 = (InjectionContext) obj2;
                return new WidgetRegistry((Glyphs) injector16.resolve(Reflection.keyOf(Glyphs.class), null, null), (TimeProvider) injector16.resolve(Reflection.keyOf(TimeProvider.class), null, null));
            case 16:
                Injector injector17 = (Injector) obj;
                InjectionContext injectionContext17 = (InjectionContext) obj2;
                return new ShortcutIconFactory((Context) injector17.resolve(Reflection.keyOf(Context.class), null, null), (Database) injector17.resolve(Reflection.keyOf(Database.class), null, null), (ExtraMarker) injector17.resolve(Reflection.keyOf(ExtraMarker.class), null, null));
            case 17:
                Injector injector18 = (Injector) obj;
                InjectionContext injectionContext18 = (InjectionContext) obj2;
                return new Bridge((Context) injector18.resolve(Reflection.keyOf(Context.class), null, null));
            case 18:
                Injector injector19 = (Injector) obj;
                InjectionContext injectionContext19 = (InjectionContext) obj2;
                // Depends on ProfileAppsController, which case 14 builds, so that binding has to
                // be resolvable whenever this one is requested.
                return new PhoneUsageStats((ExtraMarker) injector19.resolve(Reflection.keyOf(ExtraMarker.class), null, null), (Database) injector19.resolve(Reflection.keyOf(Database.class), null, null), (Repository) injector19.resolve(Reflection.keyOf(Repository.class), null, null), (Context) injector19.resolve(Reflection.keyOf(Context.class), null, null), (Glyphs) injector19.resolve(Reflection.keyOf(Glyphs.class), null, null), (MarkerType) injector19.resolve(Reflection.keyOf(MarkerType.class), null, null), (AppsProviderHolder) injector19.resolve(Reflection.keyOf(AppsProviderHolder.class), null, null), (ProfileAppsController) injector19.resolve(Reflection.keyOf(ProfileAppsController.class), null, null), (Loader) injector19.resolve(Reflection.keyOf(Loader.class), null, null));
            case 19:
                Injector injector20 = (Injector) obj;
                InjectionContext injectionContext20 = (InjectionContext) obj2;
                // Depends on CalendarEventLoader from case 13, so asking for this object also
                // pulls in every dependency of that loader.
                return new StatusController((SharedPreferences) injector20.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (CalendarSource) injector20.resolve(Reflection.keyOf(CalendarSource.class), null, null), (Clock3) injector20.resolve(Reflection.keyOf(Clock3.class), null, null), (Exporter) injector20.resolve(Reflection.keyOf(Exporter.class), null, null), (AppListPresenter) injector20.resolve(Reflection.keyOf(AppListPresenter.class), null, null), (CalendarEventLoader) injector20.resolve(Reflection.keyOf(CalendarEventLoader.class), null, null), (AgendaConfig) injector20.resolve(Reflection.keyOf(AgendaConfig.class), null, null), (ScreenNavigator) injector20.resolve(Reflection.keyOf(ScreenNavigator.class), null, null), (Holder3) injector20.resolve(Reflection.keyOf(Holder3.class), null, null));
            case 20:
                Injector injector21 = (Injector) obj;
                InjectionContext injectionContext21 = (InjectionContext) obj2;
                return new ThemeViewModel((ThemeHolder3) injector21.resolve(Reflection.keyOf(ThemeHolder3.class), null, null));
            case 21:
                Injector injector22 = (Injector) obj;
                InjectionContext injectionContext22 = (InjectionContext) obj2;
                // Resolves ThemeViewModel, which case 20 builds from ThemeHolder3, so the theme
                // holder must be available before this controller can be created.
                return new HomeScrollController((SharedPreferences) injector22.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (EventBus) injector22.resolve(Reflection.keyOf(EventBus.class), null, null), (ScreenNavigator) injector22.resolve(Reflection.keyOf(ScreenNavigator.class), null, null), (ThemeViewModel) injector22.resolve(Reflection.keyOf(ThemeViewModel.class), null, null), (CoroutineScope3) injector22.resolve(Reflection.keyOf(CoroutineScope3.class), null, null));
            case 22:
                Injector injector23 = (Injector) obj;
                InjectionContext injectionContext23 = (InjectionContext) obj2;
                return new WidgetPanelPresenter((MarkerType) injector23.resolve(Reflection.keyOf(MarkerType.class), null, null), (CoroutineScope3) injector23.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (Repository) injector23.resolve(Reflection.keyOf(Repository.class), null, null), (DefaultsHolder) injector23.resolve(Reflection.keyOf(DefaultsHolder.class), null, null), (Analytics2) injector23.resolve(Reflection.keyOf(Analytics2.class), null, null), (EventBus) injector23.resolve(Reflection.keyOf(EventBus.class), null, null), (CalendarSource) injector23.resolve(Reflection.keyOf(CalendarSource.class), null, null), (Marker) injector23.resolve(Reflection.keyOf(Marker.class), null, null), (Archive) injector23.resolve(Reflection.keyOf(Archive.class), null, null));
            case 23:
                Injector injector24 = (Injector) obj;
                InjectionContext injectionContext24 = (InjectionContext) obj2;
                // The categorization CategoryFunction is referenced by its fully qualified name so
                // the lookup key and the cast point at that exact class.
                return new IconPackWatcher((Context) injector24.resolve(Reflection.keyOf(Context.class), null, null), (AnalyticsLogger) injector24.resolve(Reflection.keyOf(AnalyticsLogger.class), null, null), (Launcher) injector24.resolve(Reflection.keyOf(Launcher.class), null, null), (ClockHolder) injector24.resolve(Reflection.keyOf(ClockHolder.class), null, null), (CalendarSource) injector24.resolve(Reflection.keyOf(CalendarSource.class), null, null), (HomeController) injector24.resolve(Reflection.keyOf(HomeController.class), null, null), (Marker10) injector24.resolve(Reflection.keyOf(Marker10.class), null, null), (CoroutineScope3) injector24.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (SavedThemeReader) injector24.resolve(Reflection.keyOf(SavedThemeReader.class), null, null), (dralalio.launcher.categorization.CategoryFunction) injector24.resolve(Reflection.keyOf(dralalio.launcher.categorization.CategoryFunction.class), null, null), (SharedPreferences) injector24.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (BadgeRenderer) injector24.resolve(Reflection.keyOf(BadgeRenderer.class), null, null), (RequestState) injector24.resolve(Reflection.keyOf(RequestState.class), null, null), (ThemeHolder3) injector24.resolve(Reflection.keyOf(ThemeHolder3.class), null, null), (MarkerType) injector24.resolve(Reflection.keyOf(MarkerType.class), null, null));
            case 24:
                Injector injector25 = (Injector) obj;
                InjectionContext injectionContext25 = (InjectionContext) obj2;
                // Gateway needs both Bridge and NotificationChannelController, which cases 17 and
                // 25 build; case 25 itself needs Bridge, so Bridge is resolved along both paths.
                return new Gateway((Context) injector25.resolve(Reflection.keyOf(Context.class), null, null), (Bridge) injector25.resolve(Reflection.keyOf(Bridge.class), null, null), (NotificationChannelController) injector25.resolve(Reflection.keyOf(NotificationChannelController.class), null, null));
            case 25:
                Injector injector26 = (Injector) obj;
                InjectionContext injectionContext26 = (InjectionContext) obj2;
                // Needs Bridge from case 17, which in turn needs only a Context, so this chain
                // ends at the Android context.
                return new NotificationChannelController((ConfigHolder3) injector26.resolve(Reflection.keyOf(ConfigHolder3.class), null, null), (Bridge) injector26.resolve(Reflection.keyOf(Bridge.class), null, null), (Repository) injector26.resolve(Reflection.keyOf(Repository.class), null, null), (NotificationBuilder) injector26.resolve(Reflection.keyOf(NotificationBuilder.class), null, null), (CoroutineScope3) injector26.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (EntryList) injector26.resolve(Reflection.keyOf(EntryList.class), null, null));
            case 26:
                Injector injector27 = (Injector) obj;
                InjectionContext injectionContext27 = (InjectionContext) obj2;
                // Pulls in NotificationChannelController and ProfileAppsController, so creating
                // this notifier also triggers construction of both of those if they are not
                // already held by the injector.
                return new UsageBreakerNotifier((Context) injector27.resolve(Reflection.keyOf(Context.class), null, null), (Bridge) injector27.resolve(Reflection.keyOf(Bridge.class), null, null), (Glyphs) injector27.resolve(Reflection.keyOf(Glyphs.class), null, null), (Clock3) injector27.resolve(Reflection.keyOf(Clock3.class), null, null), (NotificationChannelController) injector27.resolve(Reflection.keyOf(NotificationChannelController.class), null, null), (ProfileAppsController) injector27.resolve(Reflection.keyOf(ProfileAppsController.class), null, null), (ExtraMarker) injector27.resolve(Reflection.keyOf(ExtraMarker.class), null, null), (TimeProvider) injector27.resolve(Reflection.keyOf(TimeProvider.class), null, null), (Marker10) injector27.resolve(Reflection.keyOf(Marker10.class), null, null));
            case 27:
                Injector injector28 = (Injector) obj;
                InjectionContext injectionContext28 = (InjectionContext) obj2;
                // Built here and consumed by the default branch, which resolves UsageRepository as
                // one of its dependencies.
                return new UsageRepository((Repository) injector28.resolve(Reflection.keyOf(Repository.class), null, null), (LaunchDao) injector28.resolve(Reflection.keyOf(LaunchDao.class), null, null), (BackupManager2) injector28.resolve(Reflection.keyOf(BackupManager2.class), null, null), (Context) injector28.resolve(Reflection.keyOf(Context.class), null, null), (Drawer) injector28.resolve(Reflection.keyOf(Drawer.class), null, null), (ProviderMarker) injector28.resolve(Reflection.keyOf(ProviderMarker.class), null, null));
            case 28:
                Injector injector29 = (Injector) obj;
                InjectionContext injectionContext29 = (InjectionContext) obj2;
                return new ShortcutLauncher((Launcher) injector29.resolve(Reflection.keyOf(Launcher.class), null, null), (Formatter) injector29.resolve(Reflection.keyOf(Formatter.class), null, null), (ReservedMarker) injector29.resolve(Reflection.keyOf(ReservedMarker.class), null, null));
            // Catches every kind not listed above, not just 29, so an unexpected kind yields a
            // WellbeingSurveyManager instead of an error.
            default:
                Injector injector30 = (Injector) obj;
                InjectionContext injectionContext30 = (InjectionContext) obj2;
                // Resolves sixteen dependencies, including UsageRepository from case 27 and
                // ProfileAppsController from case 14, so those bindings must exist for this branch
                // to succeed.
                return new WellbeingSurveyManager((ClockHolder) injector30.resolve(Reflection.keyOf(ClockHolder.class), null, null), (EntryList) injector30.resolve(Reflection.keyOf(EntryList.class), null, null), (UsageAccessChecker) injector30.resolve(Reflection.keyOf(UsageAccessChecker.class), null, null), (NotificationBuilder) injector30.resolve(Reflection.keyOf(NotificationBuilder.class), null, null), (MarkerType) injector30.resolve(Reflection.keyOf(MarkerType.class), null, null), (CoroutineScope3) injector30.resolve(Reflection.keyOf(CoroutineScope3.class), null, null), (SharedPreferences) injector30.resolve(Reflection.keyOf(SharedPreferences.class), null, null), (UsageRepository) injector30.resolve(Reflection.keyOf(UsageRepository.class), null, null), (ConfigHolder3) injector30.resolve(Reflection.keyOf(ConfigHolder3.class), null, null), (AppsProviderHolder) injector30.resolve(Reflection.keyOf(AppsProviderHolder.class), null, null), (ProfileAppsController) injector30.resolve(Reflection.keyOf(ProfileAppsController.class), null, null), (ExtraMarker) injector30.resolve(Reflection.keyOf(ExtraMarker.class), null, null), (ClockSource) injector30.resolve(Reflection.keyOf(ClockSource.class), null, null), (Repository) injector30.resolve(Reflection.keyOf(Repository.class), null, null), (ProviderMarker) injector30.resolve(Reflection.keyOf(ProviderMarker.class), null, null), (DelayedWaiter) injector30.resolve(Reflection.keyOf(DelayedWaiter.class), null, null));
        }
    }
}
