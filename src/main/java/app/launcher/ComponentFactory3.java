/*
 * Builds one application component per call for a Koin dependency container, with the integer
 * fixed at construction choosing which one. invoke treats its first argument as the Koin Scope and
 * most cases also cast the second to InjectionContext. Each constructor dependency is fetched from
 * the scope by its Kotlin class, and the new object is returned. No case calls another case: a
 * component that one case builds and another needs, such as Bridge or ProfileAppsController, is
 * always asked of the scope. The only state is the final kind, so a given factory object always
 * produces the same type.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * One class serves every slot instead of one class per component, so a module can register many
 * definitions by creating instances that differ only in kind.
 */
public final class ComponentFactory3 implements SuspendFunction {
    /**
     * Selector read by invoke's switch; it is never changed after construction, and any value
     * without its own case falls to the default branch.
     */
    public final int kind;

    /**
     * The caller picks the component here and cannot change it later; passing 29 or any number
     * outside 0 to 31 yields the default component.
     */
    public ComponentFactory3(int i) {
        this.kind = i;
    }

    /**
     * Arguments are positional: obj must be a Scope and, in the cases that cast it, obj2 must be
     * an InjectionContext, or the cast throws ClassCastException before any lookup runs. obj2 is
     * cast but never read afterwards, so it only has to have the right type.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch returns directly, so no case falls through to the next; the case labels are
        // not in numeric order, with 31 before 30 near the end.
        switch (this.kind) {
            case 0:
                // Casting to Scope and passing a null qualifier and null parameters to get asks
                // Koin for the unqualified definition registered for each class; Koin throws if
                // none exists.
                Scope injector = (Scope) obj;
                InjectionContext injectionContext = (InjectionContext) obj2;
                // Java evaluates arguments left to right, so Context is resolved first and
                // ExtraMarker last; if one lookup throws, the later ones are never requested and
                // no TaskDispatcher is created.
                return new TaskDispatcher((Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CalendarPermissions) injector.get(Reflection.getOrCreateKotlinClass(CalendarPermissions.class), null, null), (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null));
            case 1:
                Scope injector2 = (Scope) obj;
                InjectionContext injectionContext2 = (InjectionContext) obj2;
                // The only dependency is HomeScreenPresenter, so building a FavoritesStore first
                // resolves that presenter and everything its own definition requires.
                return new FavoritesStore((HomeScreenPresenter) injector2.get(Reflection.getOrCreateKotlinClass(HomeScreenPresenter.class), null, null));
            case 2:
                Scope injector3 = (Scope) obj;
                InjectionContext injectionContext3 = (InjectionContext) obj2;
                // The three lookups run in argument order, Animator2 then SharedPreferences then
                // Analytics2, which must match the AnalyticsPreferences constructor's parameter
                // order because the compiler checks only the types.
                return new AnalyticsPreferences((Animator2) injector3.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null), (SharedPreferences) injector3.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Analytics2) injector3.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            case 3:
                Scope injector4 = (Scope) obj;
                InjectionContext injectionContext4 = (InjectionContext) obj2;
                // A single lookup by ClockHolder's class supplies the whole Source2.
                return new Source2((ClockHolder) injector4.get(Reflection.getOrCreateKotlinClass(ClockHolder.class), null, null));
            case 4:
                Scope injector5 = (Scope) obj;
                InjectionContext injectionContext5 = (InjectionContext) obj2;
                // The fully qualified name is needed because this FontImporter lives in another
                // package that is not imported; all ten of its dependencies are pulled from the
                // same scope before construction.
                return new dralalio.launcher.text.FontImporter((Glyphs) injector5.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (Context) injector5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope3) injector5.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (SharedPreferences) injector5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (StateStore) injector5.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (MarkerType) injector5.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (AppsProviderHolder) injector5.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (CalendarSource) injector5.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (IconCache3) injector5.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), (EventBus) injector5.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
            case 5:
                Scope injector6 = (Scope) obj;
                InjectionContext injectionContext6 = (InjectionContext) obj2;
                // The scope and context are cast but nothing is resolved, so a DefaultHolder costs
                // no container lookups; the casts still make a wrong argument type fail here.
                return new DefaultHolder();
            case 6:
                Scope injector7 = (Scope) obj;
                InjectionContext injectionContext7 = (InjectionContext) obj2;
                // Five lookups feed MorningModeController, including Gateway, which case 24 can
                // build; here it comes from the scope, so it is whatever Gateway definition the
                // scope resolves.
                return new MorningModeController((SharedPreferences) injector7.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Pager) injector7.get(Reflection.getOrCreateKotlinClass(Pager.class), null, null), (Loader) injector7.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null), (RemoteSettings) injector7.get(Reflection.getOrCreateKotlinClass(ClockHolder.class), null, null), (Gateway) injector7.get(Reflection.getOrCreateKotlinClass(Gateway.class), null, null));
            case 7:
                Scope injector8 = (Scope) obj;
                InjectionContext injectionContext8 = (InjectionContext) obj2;
                // IconFetcher is created inline from four uncast lookups instead of being resolved
                // as a type of its own, so each BitmapLoader receives a fresh IconFetcher.
                // HandlerRef and RequestState are requested twice, once for the fetcher and once
                // for the loader; whether both requests return the same object depends on how
                // those types are registered in the scope.
                return new BitmapLoader((ActivityDataSource) injector8.get(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), null, null), new IconFetcher(injector8.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), injector8.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null), injector8.get(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, null), injector8.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null)), (AnalyticsLogger) injector8.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (HandlerRef) injector8.get(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, null), (RequestState) injector8.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null), (BadgeProvider) injector8.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null));
            case 8:
                Scope injector9 = (Scope) obj;
                InjectionContext injectionContext9 = (InjectionContext) obj2;
                // ShortcutIconFactory is taken from the scope, not from case 16 directly, so its
                // instance comes from whatever definition the scope holds for that class.
                return new BadgedIconLoader((IconCache) injector9.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (IconProvider) injector9.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (BadgeRenderer) injector9.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null), (IconPackManager) injector9.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null), (HandlerRef) injector9.get(Reflection.getOrCreateKotlinClass(HandlerRef.class), null, null), (RequestState) injector9.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null), (BadgeProvider) injector9.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null), (Context) injector9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ShortcutIconFactory) injector9.get(Reflection.getOrCreateKotlinClass(ShortcutIconFactory.class), null, null), (ExtraMarker) injector9.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null));
            case 9:
                Scope injector10 = (Scope) obj;
                InjectionContext injectionContext10 = (InjectionContext) obj2;
                // ErrorParser needs only StateStore and Binder2, both resolved by class.
                return new ErrorParser((StateStore) injector10.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (Binder2) injector10.get(Reflection.getOrCreateKotlinClass(Binder2.class), null, null));
            case 10:
                Scope injector11 = (Scope) obj;
                InjectionContext injectionContext11 = (InjectionContext) obj2;
                // The three lookups run left to right, so a missing Marker9 definition stops the
                // build before ExtraMarker or SyncDependencies is asked for.
                return new ProfileAvailabilityReceiver((Marker9) injector11.get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null), (ExtraMarker) injector11.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (SyncDependencies) injector11.get(Reflection.getOrCreateKotlinClass(SyncDependencies.class), null, null));
            case 11:
                Scope injector12 = (Scope) obj;
                InjectionContext injectionContext12 = (InjectionContext) obj2;
                // Six dependencies, with Context resolved last; StateStore, CalendarSource,
                // IconCache3 and MarkerType are also requested by other cases, so they must be
                // registered even if only this component is used.
                return new ProUpgradeController((StateStore) injector12.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (CalendarSource) injector12.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (IconCache3) injector12.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), (DefaultsHolder) injector12.get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null), (MarkerType) injector12.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (Context) injector12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 12:
                Scope injector13 = (Scope) obj;
                InjectionContext injectionContext13 = (InjectionContext) obj2;
                // The three lookups supply WebSearchSuggestionsManager's constructor in parameter
                // order; a failed lookup leaves no partly built object behind.
                return new WebSearchSuggestionsManager((ApiClient) injector13.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (SharedPreferences) injector13.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (RemoteSettings) injector13.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null));
            case 13:
                Scope injector14 = (Scope) obj;
                InjectionContext injectionContext14 = (InjectionContext) obj2;
                // CalendarEventLoader has one of the longest dependency lists here; every lookup
                // is finished before the constructor runs, so a failure in any of them means no
                // loader is built. Case 19 gets this loader through the scope, not through this
                // branch.
                return new CalendarEventLoader((Context) injector14.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope3) injector14.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (SharedPreferences) injector14.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CalendarPermissions) injector14.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (IconCache3) injector14.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), (EventFilter) injector14.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null), (ExtraMarker) injector14.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (EventNotifier) injector14.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null), (Clock3) injector14.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), (StateStore) injector14.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (EventCache) injector14.get(Reflection.getOrCreateKotlinClass(EventCache.class), null, null), (Bucket) injector14.get(Reflection.getOrCreateKotlinClass(Bucket.class), null, null), (Glyphs) injector14.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (TimeProvider) injector14.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (AgendaConfig) injector14.get(Reflection.getOrCreateKotlinClass(AgendaConfig.class), null, null));
            case 14:
                Scope injector15 = (Scope) obj;
                InjectionContext injectionContext15 = (InjectionContext) obj2;
                // ProfileAppsController built here is the type that cases 18 and 26 and the
                // default branch request from the scope, so its definition must be available
                // before those are resolved.
                return new ProfileAppsController((CoroutineScope3) injector15.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (Context) injector15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ActivityDataSource) injector15.get(Reflection.getOrCreateKotlinClass(ActivityDataSource.class), null, null), (AppsProviderHolder) injector15.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (AppListStore) injector15.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null), (ValuePair) injector15.get(Reflection.getOrCreateKotlinClass(ValuePair.class), null, null), (Marker9) injector15.get(Reflection.getOrCreateKotlinClass(Marker9.class), null, null), (ArcadeSettings) injector15.get(Reflection.getOrCreateKotlinClass(ArcadeSettings.class), null, null));
            case 15:
                Scope injector16 = (Scope) obj;
                InjectionContext injectionContext16 = (InjectionContext) obj2;
                // WidgetRegistry depends only on Glyphs and TimeProvider.
                return new WidgetRegistry((Glyphs) injector16.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (TimeProvider) injector16.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null));
            case 16:
                Scope injector17 = (Scope) obj;
                InjectionContext injectionContext17 = (InjectionContext) obj2;
                // Database is imported from the savesystem package; the three dependencies go to
                // ShortcutIconFactory in the order Context, Database, ExtraMarker.
                return new ShortcutIconFactory((Context) injector17.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Database) injector17.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (ExtraMarker) injector17.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null));
            case 17:
                Scope injector18 = (Scope) obj;
                InjectionContext injectionContext18 = (InjectionContext) obj2;
                // Bridge needs only a Context; cases 24, 25 and 26 get their Bridge from the
                // scope, not from this branch.
                return new Bridge((Context) injector18.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 18:
                Scope injector19 = (Scope) obj;
                InjectionContext injectionContext19 = (InjectionContext) obj2;
                // The dispatcher lookup uses the fully qualified kotlinx CoroutineDispatcher
                // class, so the scope must hold a definition keyed by exactly that class.
                // ProfileAppsController is resolved through the scope as well.
                return new PhoneUsageStats((ExtraMarker) injector19.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (Database) injector19.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) injector19.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), null, null), (Context) injector19.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Glyphs) injector19.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (FeedRepository) injector19.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null), (AppsProviderHolder) injector19.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (ProfileAppsController) injector19.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), (Loader) injector19.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null));
            case 19:
                Scope injector20 = (Scope) obj;
                InjectionContext injectionContext20 = (InjectionContext) obj2;
                // The argument built with LazyKt.lazy wraps a ScopeProvider over the same scope,
                // so its value is computed on first access instead of now; the standard lazy
                // initializer runs at most once, synchronized, and later reads reuse the result.
                // That lets StatusController hold a dependency whose resolution is postponed past
                // construction.
                return new StatusController((SharedPreferences) injector20.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CalendarSource) injector20.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (Clock3) injector20.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), (Exporter) injector20.get(Reflection.getOrCreateKotlinClass(Exporter.class), null, null), (AppListPresenter) injector20.get(Reflection.getOrCreateKotlinClass(AppListPresenter.class), null, null), (CalendarEventLoader) injector20.get(Reflection.getOrCreateKotlinClass(CalendarEventLoader.class), null, null), (AgendaConfig) injector20.get(Reflection.getOrCreateKotlinClass(AgendaConfig.class), null, null), kotlin.LazyKt.lazy(new ScopeProvider(injector20, 1)), (EventBus) injector20.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
            case 20:
                Scope injector21 = (Scope) obj;
                InjectionContext injectionContext21 = (InjectionContext) obj2;
                // ThemeViewModel wraps a single ThemeHolder3; case 21 requests a ThemeViewModel
                // from the scope rather than calling this branch.
                return new ThemeViewModel((ThemeHolder3) injector21.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null));
            case 21:
                Scope injector22 = (Scope) obj;
                InjectionContext injectionContext22 = (InjectionContext) obj2;
                // Five dependencies are passed in order, with ThemeViewModel resolved fourth,
                // after SharedPreferences, EventBus and ResultHolder3.
                return new HomeScrollController((SharedPreferences) injector22.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (EventBus) injector22.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (ResultHolder3) injector22.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null), (ThemeViewModel) injector22.get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null), (CoroutineScope3) injector22.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null));
            case 22:
                Scope injector23 = (Scope) obj;
                InjectionContext injectionContext23 = (InjectionContext) obj2;
                // The nine lookups complete in argument order before WidgetPanelPresenter is
                // created, so an exception in any lookup leaves nothing half-constructed.
                return new WidgetPanelPresenter((MarkerType) injector23.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (CoroutineScope3) injector23.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (StateStore) injector23.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (DefaultsHolder) injector23.get(Reflection.getOrCreateKotlinClass(DefaultsHolder.class), null, null), (Analytics2) injector23.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null), (EventBus) injector23.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (CalendarSource) injector23.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (Marker) injector23.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null), (Archive) injector23.get(Reflection.getOrCreateKotlinClass(Archive.class), null, null));
            case 23:
                Scope injector24 = (Scope) obj;
                InjectionContext injectionContext24 = (InjectionContext) obj2;
                // IconPackWatcher's dependencies are all resolved eagerly here, the qualified
                // CategoryFunction class among them, so each must already be resolvable when this
                // component is first requested.
                return new IconPackWatcher((Context) injector24.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IconPackManager) injector24.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null), (Launcher) injector24.get(Reflection.getOrCreateKotlinClass(Launcher.class), null, null), (RemoteSettings) injector24.get(Reflection.getOrCreateKotlinClass(ClockHolder.class), null, null), (CalendarSource) injector24.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), (HomeController) injector24.get(Reflection.getOrCreateKotlinClass(HomeController.class), null, null), (Marker10) injector24.get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null), (CoroutineScope3) injector24.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (SavedThemeReader) injector24.get(Reflection.getOrCreateKotlinClass(SavedThemeReader.class), null, null), (dralalio.launcher.categorization.CategoryFunction) injector24.get(Reflection.getOrCreateKotlinClass(dralalio.launcher.categorization.CategoryFunction.class), null, null), (SharedPreferences) injector24.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (BadgeRenderer) injector24.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null), (RequestState) injector24.get(Reflection.getOrCreateKotlinClass(RequestState.class), null, null), (ThemeHolder3) injector24.get(Reflection.getOrCreateKotlinClass(ThemeHolder3.class), null, null), (MarkerType) injector24.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null));
            case 24:
                Scope injector25 = (Scope) obj;
                InjectionContext injectionContext25 = (InjectionContext) obj2;
                // Gateway combines a Context with Bridge and NotificationChannelController, both
                // fetched from the scope; those two are what cases 17 and 25 construct.
                return new Gateway((Context) injector25.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Bridge) injector25.get(Reflection.getOrCreateKotlinClass(Bridge.class), null, null), (NotificationChannelController) injector25.get(Reflection.getOrCreateKotlinClass(NotificationChannelController.class), null, null));
            case 25:
                Scope injector26 = (Scope) obj;
                InjectionContext injectionContext26 = (InjectionContext) obj2;
                // NotificationChannelController gets Bridge and NotificationBuilder among six
                // lookups; case 24 and case 26 depend on this type through the scope.
                return new NotificationChannelController((ConfigHolder3) injector26.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null), (Bridge) injector26.get(Reflection.getOrCreateKotlinClass(Bridge.class), null, null), (StateStore) injector26.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (NotificationBuilder) injector26.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null), (CoroutineScope3) injector26.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (TutorialEntryTracker) injector26.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null));
            case 26:
                Scope injector27 = (Scope) obj;
                InjectionContext injectionContext27 = (InjectionContext) obj2;
                // Nine lookups feed UsageBreakerNotifier, and several of them, such as
                // NotificationChannelController and ProfileAppsController, are components that
                // other cases here build.
                return new UsageBreakerNotifier((Context) injector27.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Bridge) injector27.get(Reflection.getOrCreateKotlinClass(Bridge.class), null, null), (Glyphs) injector27.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null), (Clock3) injector27.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null), (NotificationChannelController) injector27.get(Reflection.getOrCreateKotlinClass(NotificationChannelController.class), null, null), (ProfileAppsController) injector27.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), (ExtraMarker) injector27.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (TimeProvider) injector27.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (Marker10) injector27.get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null));
            case 27:
                Scope injector28 = (Scope) obj;
                InjectionContext injectionContext28 = (InjectionContext) obj2;
                // UsageRepository is the type the default branch asks for, so its six dependencies
                // must resolve before any WellbeingSurveyManager can be made.
                return new UsageRepository((StateStore) injector28.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (LaunchDao) injector28.get(Reflection.getOrCreateKotlinClass(LaunchDao.class), null, null), (BackupManager2) injector28.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null), (Context) injector28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Drawer) injector28.get(Reflection.getOrCreateKotlinClass(Drawer.class), null, null), (ProviderMarker) injector28.get(Reflection.getOrCreateKotlinClass(ProviderMarker.class), null, null));
            case 28:
                Scope injector29 = (Scope) obj;
                InjectionContext injectionContext29 = (InjectionContext) obj2;
                // ShortcutLauncher takes three dependencies resolved in the order Launcher,
                // Formatter, ReservedMarker.
                return new ShortcutLauncher((Launcher) injector29.get(Reflection.getOrCreateKotlinClass(Launcher.class), null, null), (Formatter) injector29.get(Reflection.getOrCreateKotlinClass(Formatter.class), null, null), (ReservedMarker) injector29.get(Reflection.getOrCreateKotlinClass(ReservedMarker.class), null, null));
            // Neither argument is cast or read here, so this case works with any obj and obj2,
            // even null ones. Each call still returns a new SuggestionSources.
            case 31:
                // The icon assistant's keyword tables. The code ships no keyword lists, so the
                // tables are empty and a suggestion comes from the item's own names alone.
                return new SuggestionSources(java.util.Collections.emptyList(), java.util.Collections.emptyMap(), java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
            // Only obj is used; obj2 is not cast, so any second argument is accepted. The size is
            // read from IconSizeManager at call time, not cached, so each call reflects that
            // manager's current value.
            case 30:
                // The app icon size in pixels, the Integer IconFactory is built for.
                return ((IconSizeManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(IconSizeManager.class), null, null)).getMaxIconSize();
            // Reached for kind 29 and for any kind below 0 or above 31, since every other value
            // has its own case.
            default:
                Scope injector30 = (Scope) obj;
                InjectionContext injectionContext30 = (InjectionContext) obj2;
                // WellbeingSurveyManager has the longest dependency list in this factory;
                // UsageRepository and ProfileAppsController among them are resolved through the
                // scope, and like every lookup here each must succeed before the constructor is
                // called.
                return new WellbeingSurveyManager((RemoteSettings) injector30.get(Reflection.getOrCreateKotlinClass(ClockHolder.class), null, null), (TutorialEntryTracker) injector30.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null), (UsageAccessChecker) injector30.get(Reflection.getOrCreateKotlinClass(UsageAccessChecker.class), null, null), (NotificationBuilder) injector30.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null), (MarkerType) injector30.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null), (CoroutineScope3) injector30.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), (SharedPreferences) injector30.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (UsageRepository) injector30.get(Reflection.getOrCreateKotlinClass(UsageRepository.class), null, null), (ConfigHolder3) injector30.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null), (AppsProviderHolder) injector30.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null), (ProfileAppsController) injector30.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), (ExtraMarker) injector30.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null), (ClockSource) injector30.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null), (StateStore) injector30.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (ProviderMarker) injector30.get(Reflection.getOrCreateKotlinClass(ProviderMarker.class), null, null), (Delayer) injector30.get(Reflection.getOrCreateKotlinClass(Delayer.class), null, null));
        }
    }
}
