/*
 * Builds launcher services for a Koin-style injector, choosing the service by an index fixed when
 * a ServiceFactory6 is created. Each call to invoke switches on that index, casts the first
 * argument to a Koin Scope, fetches the constructor arguments from it one by one, and returns a
 * newly constructed service. Several branches request types that other branches of the same switch
 * construct: DiscoverySurvey is built at 17 and requested at 18, SessionKeyRef is built at 22 and
 * requested at 21, and NotificationDiagnostics is built by the default branch and requested at 28.
 * Because of this, resolving one service can trigger another index first. Any index outside 0 to
 * 28 falls to the default branch instead of failing.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Each instance stands for one service recipe. invoke takes the injector and a context, and the
 * stored index decides which recipe runs.
 */
public final class ServiceFactory6 implements SuspendFunction {
    /**
     * Selects the branch in invoke. Because it is final, an instance builds the same kind of
     * service on every call. The values 0 to 28 select their own branches, and any other int,
     * negative values included, builds NotificationDiagnostics.
     */
    public final int factoryIndex;

    /**
     * Stores the index without a range check. An out-of-range value is not rejected here; invoke
     * sends it to the default branch instead.
     */
    public ServiceFactory6(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Every branch returns an object created with new during this call. Whether callers see one
     * shared instance or a new one each time is up to the injector that holds the result. The
     * injector is cast to Scope and the context to InjectionContext in every branch, so arguments
     * of other types end in ClassCastException. Each get passes a null qualifier and null
     * parameters, which selects the unqualified definition registered for that class with no extra
     * arguments. The returned Object is then cast to the local variable's type.
     */
    @Override
    public final Object invoke(Object injector, Object context) {
        // Each index resolves the dependencies of one service from the injector and builds it
        switch (this.factoryIndex) {
            // SupportMailComposer takes the account service first and the settings store second.
            // That is the reverse of the lookup order, so the argument list follows the
            // constructor, not the order of the get calls.
            case 0: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                AccountService accountService = (AccountService) inj.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                return new SupportMailComposer(accountService, settingsStore);
            }
            case 1: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                // Index 17 asks the injector for a Delayer, which is the type this branch
                // builds.
                return new Delayer(appScope);
            }
            // UsageBreakerSurvey needs ten collaborators, passed in the same order they are looked
            // up. Two of them are scope-like but bound separately: CoroutineScope3 goes into
            // coroutineScope and the kotlinx CoroutineScope into appScope. Swapping them in the
            // argument list would still compile only if the constructor's parameter types allowed
            // it.
            case 2: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // This looks up the SettingsStore class but casts to RemoteSettings. The object
                // bound to SettingsStore must therefore also be a RemoteSettings, or this line
                // throws ClassCastException.
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                Scheduler scheduler = (Scheduler) inj.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null);
                CoroutineScope appScope = (CoroutineScope) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                UsageRepository surveyRepository = (UsageRepository) inj.get(Reflection.getOrCreateKotlinClass(UsageRepository.class), null, null);
                UsageBreakerListener usageBreakerListener = (UsageBreakerListener) inj.get(Reflection.getOrCreateKotlinClass(UsageBreakerListener.class), null, null);
                // MarkerType is also requested by indices 7, 10 and 13, so all of these services
                // depend on the same binding for it.
                MarkerType markerType = (MarkerType) inj.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                NotificationBuilder notificationBuilder = (NotificationBuilder) inj.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null);
                return new UsageBreakerSurvey(coroutineScope, sharedPrefs, settingsStore, scheduler, appScope, surveyRepository, usageBreakerListener, markerType, entryHolder, notificationBuilder);
            }
            // AccessibilityCallback is built with a no-argument constructor, so nothing resolved
            // in this branch reaches the object returned.
            case 3: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                return new AccessibilityCallback();
            }
            // ClockFontListLoader lives in another package and is not imported, so it is named in
            // full at the constructor call. Its error collaborator is an ErrorHandler, a different
            // type from the ErrorReporter that indices 11 and 12 request.
            case 4: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                CoroutineScope appScope = (CoroutineScope) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Glyphs glyphs = (Glyphs) inj.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null);
                Clock3 clock = (Clock3) inj.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null);
                CalendarSource calendarSource = (CalendarSource) inj.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                IconCache3 iconCache = (IconCache3) inj.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null);
                ErrorHandler errorHandler = (ErrorHandler) inj.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
                return new dralalio.launcher.text.ClockFontListLoader(appScope, glyphs, clock, calendarSource, iconCache, errorHandler);
            }
            // WellbeingTipsController receives twelve dependencies. The local name appScope holds
            // a StateStore here, but a kotlinx CoroutineScope in cases 2, 4, 10, 12 and the
            // default branch, so read the declared type rather than the name when editing argument
            // lists.
            case 5: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                Analytics2 analytics = (Analytics2) inj.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                MaintenanceDelayer maintenanceDelayer = (MaintenanceDelayer) inj.get(Reflection.getOrCreateKotlinClass(MaintenanceDelayer.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                IconLayoutManager iconLayoutManager = (IconLayoutManager) inj.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
                AppCategoryPrefs appCategoryPrefs = (AppCategoryPrefs) inj.get(Reflection.getOrCreateKotlinClass(AppCategoryPrefs.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) inj.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                IconPackWatcher iconPackWatcher = (IconPackWatcher) inj.get(Reflection.getOrCreateKotlinClass(IconPackWatcher.class), null, null);
                ConfigHolder3 configHolder = (ConfigHolder3) inj.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null);
                ClockSource clockSource = (ClockSource) inj.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null);
                TermsManager termsManager = (TermsManager) inj.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null);
                // The positional order must match the constructor. Several neighbours, such as the
                // two analytics types Analytics2 and AnalyticsLogger, are different classes, so
                // the compiler catches a swap only if their types differ.
                return new WellbeingTipsController(appScope, analytics, maintenanceDelayer, coroutineScope, iconLayoutManager, appCategoryPrefs, sharedPrefs, analyticsLogger, iconPackWatcher, configHolder, clockSource, termsManager);
            }
            // ThemedIconLoader requests PreviewBinding, the type that index 7 constructs. Index 7
            // in turn requests IconShapeSettings, the type that index 13 constructs. A first
            // resolution here can therefore pass through both of those recipes before this
            // constructor runs.
            case 6: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                IconProvider themeSource = (IconProvider) inj.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null);
                Context androidContext = (Context) inj.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker) inj.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                PreviewBinding iconPackResolver = (PreviewBinding) inj.get(Reflection.getOrCreateKotlinClass(PreviewBinding.class), null, null);
                return new ThemedIconLoader(themeSource, androidContext, extraMarker, iconPackResolver);
            }
            // PreviewBinding is the type that index 6 requests. This branch requests
            // IconShapeSettings, which index 13 builds, so 13 sits below it in the dependency
            // chain.
            case 7: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                // This asks for the AppStore class and casts the result to ThemeHolder3. The
                // object bound to AppStore must also implement ThemeHolder3, otherwise the cast
                // throws before PreviewBinding is created.
                ThemeHolder3 appStore = (ThemeHolder3) inj.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null);
                AppsProviderHolder appsProviderHolder = (AppsProviderHolder) inj.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null);
                MarkerType markerType = (MarkerType) inj.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                IconCache3 iconCache = (IconCache3) inj.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null);
                CalendarSource calendarSource = (CalendarSource) inj.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                IconProvider themeSource = (IconProvider) inj.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null);
                BadgeRenderer badgeRenderer = (BadgeRenderer) inj.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null);
                IconShapeSettings iconShapeSettings = (IconShapeSettings) inj.get(Reflection.getOrCreateKotlinClass(IconShapeSettings.class), null, null);
                Context androidContext = (Context) inj.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Marker10 marker10 = (Marker10) inj.get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null);
                // Ten of the resolved values go into the constructor, in an order that differs
                // from the lookups where themeSource and badgeRenderer follow calendarSource. Keep
                // the argument positions tied to the constructor signature.
                return new PreviewBinding(appScope, appStore, appsProviderHolder, markerType, iconCache, calendarSource, themeSource, badgeRenderer, iconShapeSettings, marker10);
            }
            // UpdateManager combines settings, the tutorial tracker, the Android Context, a
            // CoroutineScope3, the EventBus, SharedPreferences and Analytics2. The arguments are
            // passed in the order they are fetched.
            case 8: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                Context androidContext = (Context) inj.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                EventBus eventBus = (EventBus) inj.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Analytics2 analytics = (Analytics2) inj.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                return new UpdateManager(settingsStore, entryHolder, androidContext, coroutineScope, eventBus, sharedPrefs, analytics);
            }
            // FieldPair is built from the StateStore and the IconCache3, both fetched from the
            // injector.
            case 9: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                IconCache3 iconCache = (IconCache3) inj.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null);
                return new FieldPair(appScope, iconCache);
            }
            // ResultHolder3 receives fifteen arguments. Several locals are named by role rather
            // than by type: navigationHost holds a GestureHolder, and badgeCatalog holds an
            // ItemStateHolder.
            case 10: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                ScreenSource screenSource = (ScreenSource) inj.get(Reflection.getOrCreateKotlinClass(ScreenSource.class), null, null);
                FontPlaceholder fontPlaceholder = (FontPlaceholder) inj.get(Reflection.getOrCreateKotlinClass(FontPlaceholder.class), null, null);
                GestureHolder navigationHost = (GestureHolder) inj.get(Reflection.getOrCreateKotlinClass(GestureHolder.class), null, null);
                MarkerType markerType = (MarkerType) inj.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                EventBus eventBus = (EventBus) inj.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                DialogState2 dialogState = (DialogState2) inj.get(Reflection.getOrCreateKotlinClass(DialogState2.class), null, null);
                FolderController folderController = (FolderController) inj.get(Reflection.getOrCreateKotlinClass(FolderController.class), null, null);
                ItemStateHolder badgeCatalog = (ItemStateHolder) inj.get(Reflection.getOrCreateKotlinClass(ItemStateHolder.class), null, null);
                Badge badge = (Badge) inj.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null);
                CoroutineScope appScope = (CoroutineScope) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ListState listState = (ListState) inj.get(Reflection.getOrCreateKotlinClass(ListState.class), null, null);
                PairHolder pairHolder = (PairHolder) inj.get(Reflection.getOrCreateKotlinClass(PairHolder.class), null, null);
                WidgetPanelPresenter widgetPanelPresenter = (WidgetPanelPresenter) inj.get(Reflection.getOrCreateKotlinClass(WidgetPanelPresenter.class), null, null);
                AnimationEffect animationEffect = (AnimationEffect) inj.get(Reflection.getOrCreateKotlinClass(AnimationEffect.class), null, null);
                EventContext eventContext = (EventContext) inj.get(Reflection.getOrCreateKotlinClass(EventContext.class), null, null);
                Cache cache = (Cache) inj.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                // The argument order here follows the constructor, not the lookup list, so keep
                // them aligned if the constructor changes.
                return new ResultHolder3(screenSource, navigationHost, markerType, eventBus, dialogState, folderController, badgeCatalog, badge, appScope, listState, pairHolder, widgetPanelPresenter, animationEffect, eventContext, cache);
            }
            // InviteAcceptor needs twelve dependencies. It shares AccountService and
            // AccountRepository with index 14, and RemoteSettings with several other recipes.
            case 11: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                InviteHandler inviteHandler = (InviteHandler) inj.get(Reflection.getOrCreateKotlinClass(InviteHandler.class), null, null);
                AccountService accountService = (AccountService) inj.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                // The local errorHandler holds an ErrorReporter here, not the ErrorHandler type
                // used at index 4.
                ErrorReporter errorHandler = (ErrorReporter) inj.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Context androidContext = (Context) inj.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                AccountRepository accountRepository = (AccountRepository) inj.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                PurchaseRepository purchaseRepository = (PurchaseRepository) inj.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null);
                Animator2 animator = (Animator2) inj.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null);
                AnalyticsLogger analytics = (AnalyticsLogger) inj.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                ProfileAppsController profileAppsController = (ProfileAppsController) inj.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null);
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                // The constructor takes the concrete launcher.InviteHandlerImpl. The object bound
                // to InviteHandler must therefore be that implementation, or this cast throws
                // ClassCastException as InviteAcceptor is being built.
                return new InviteAcceptor(appScope, (launcher.InviteHandlerImpl) inviteHandler, accountService, coroutineScope, errorHandler, androidContext, accountRepository, purchaseRepository, animator, analytics, profileAppsController, settingsStore);
            }
            // Locals here are named by role rather than type: markerType holds a FeedRepository,
            // and badgeProvider holds an AppListStore. Read the declared type before reusing them.
            case 12: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                Context androidContext = (Context) inj.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScope appScope = (CoroutineScope) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                ShortcutRepository shortcutRepository = (ShortcutRepository) inj.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
                FeedRepository markerType = (FeedRepository) inj.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null);
                AppListStore badgeProvider = (AppListStore) inj.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null);
                DialogPresenter dialogPresenter = (DialogPresenter) inj.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
                ErrorReporter errorHandler = (ErrorReporter) inj.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                // ShortcutController2 gets its AppListStore and DialogPresenter from the
                // injector; index 15 also looks up the DialogPresenter.
                return new ShortcutController2(androidContext, appScope, shortcutRepository, markerType, badgeProvider, dialogPresenter, errorHandler);
            }
            // IconShapeSettings is the type index 7 requests, so this recipe can run while
            // PreviewBinding is being resolved. The local analyticsLogger holds an
            // IconPackManager, and requestState holds an AdaptiveIconShapeManager.
            case 13: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                IconPackManager analyticsLogger = (IconPackManager) inj.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null);
                BadgeRenderer badgeRenderer = (BadgeRenderer) inj.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null);
                AdaptiveIconShapeManager requestState = (AdaptiveIconShapeManager) inj.get(Reflection.getOrCreateKotlinClass(AdaptiveIconShapeManager.class), null, null);
                Analytics2 analytics = (Analytics2) inj.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                IconProvider themeSource = (IconProvider) inj.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker) inj.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                BadgeProvider badgeProvider = (BadgeProvider) inj.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null);
                // Unlike index 7, this recipe fetches AppStore and keeps it as an AppStore, with
                // no cast to another interface.
                AppStore appStore = (AppStore) inj.get(Reflection.getOrCreateKotlinClass(AppStore.class), null, null);
                MarkerType markerType = (MarkerType) inj.get(Reflection.getOrCreateKotlinClass(MarkerType.class), null, null);
                return new IconShapeSettings(analyticsLogger, badgeRenderer, requestState, analytics, appScope, sharedPrefs, themeSource, extraMarker, badgeProvider, appStore, markerType);
            }
            // AccountSignInPresenter shares AccountService and AccountRepository with
            // InviteAcceptor at index 11, and Animator2 and SharedPreferences as well. All six are
            // passed in the order they are fetched.
            case 14: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                AccountService accountService = (AccountService) inj.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
                AccountRepository accountRepository = (AccountRepository) inj.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                IconCache3 iconCache = (IconCache3) inj.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null);
                Animator2 animator = (Animator2) inj.get(Reflection.getOrCreateKotlinClass(Animator2.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new AccountSignInPresenter(entryHolder, accountService, accountRepository, iconCache, animator, sharedPrefs);
            }
            // DefaultLauncherOnboarding shares DialogPresenter and PreferencesHolder with
            // DefaultLauncherReminder at index 16. Both services therefore work with whatever
            // single binding the injector keeps for those types.
            case 15: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                // As at index 2, the SettingsStore binding is cast to RemoteSettings, so it must
                // implement that type.
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                DialogPresenter dialogPresenter = (DialogPresenter) inj.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
                AnalyticsLogger analytics = (AnalyticsLogger) inj.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                PreferencesHolder preferencesHolder = (PreferencesHolder) inj.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null);
                return new DefaultLauncherOnboarding(appScope, settingsStore, dialogPresenter, analytics, preferencesHolder);
            }
            // DefaultLauncherReminder takes SharedPreferences first and the StateStore fourth.
            // This differs from index 15, where the StateStore comes first.
            case 16: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                DialogPresenter dialogPresenter = (DialogPresenter) inj.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
                PreferencesHolder preferencesHolder = (PreferencesHolder) inj.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null);
                return new DefaultLauncherReminder(sharedPrefs, coroutineScope, entryHolder, appScope, dialogPresenter, preferencesHolder);
            }
            case 17: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                AnalyticsLogger analytics = (AnalyticsLogger) inj.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                // Delayer is what index 1 builds, so this survey sits after it in the chain
                // of dependencies.
                Delayer delayedWaiter = (Delayer) inj.get(Reflection.getOrCreateKotlinClass(Delayer.class), null, null);
                // DiscoverySurvey is the type index 18 requests. This recipe therefore runs when
                // SurveyPrompt is first resolved and no DiscoverySurvey is held yet.
                return new DiscoverySurvey(appScope, sharedPrefs, analytics, delayedWaiter);
            }
            // SurveyPrompt depends on DiscoverySurvey. The chain 1, then 17, then 18 means Delayer
            // is built before DiscoverySurvey, and DiscoverySurvey before SurveyPrompt.
            case 18: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // The SettingsStore binding must also be a RemoteSettings for this cast to
                // succeed, as at indices 2, 15 and 24.
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                DiscoverySurvey discoverySurvey = (DiscoverySurvey) inj.get(Reflection.getOrCreateKotlinClass(DiscoverySurvey.class), null, null);
                return new SurveyPrompt(entryHolder, sharedPrefs, settingsStore, coroutineScope, discoverySurvey);
            }
            // StateHolder2 is built from ShortcutComponents, the StateStore and EventContext.
            // EventContext is also requested by index 10.
            case 19: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                ShortcutComponents shortcutComponents = (ShortcutComponents) inj.get(Reflection.getOrCreateKotlinClass(ShortcutComponents.class), null, null);
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                EventContext eventContext = (EventContext) inj.get(Reflection.getOrCreateKotlinClass(EventContext.class), null, null);
                return new StateHolder2(shortcutComponents, appScope, eventContext);
            }
            // Clock2 is built from SharedPreferences, the StateStore and
            // WebSearchSuggestionsManager, in that order.
            case 20: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                WebSearchSuggestionsManager webSearchSuggestionsManager = (WebSearchSuggestionsManager) inj.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestionsManager.class), null, null);
                return new Clock2(sharedPrefs, appScope, webSearchSuggestionsManager);
            }
            // KeyHolder requests SessionKeyRef, the type index 22 builds, so resolving KeyHolder
            // can run index 22 first. Both recipes also share the TermsManager binding.
            case 21: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                TermsManager termsManager = (TermsManager) inj.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null);
                SessionKeyRef sessionKeyRef = (SessionKeyRef) inj.get(Reflection.getOrCreateKotlinClass(SessionKeyRef.class), null, null);
                return new KeyHolder(coroutineScope, entryHolder, termsManager, sessionKeyRef);
            }
            // SessionKeyRef needs only the StateStore, TermsManager and Analytics2. It does not
            // ask for KeyHolder, so there is no cycle between indices 21 and 22.
            case 22: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore appScope = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                TermsManager termsManager = (TermsManager) inj.get(Reflection.getOrCreateKotlinClass(TermsManager.class), null, null);
                Analytics2 analytics = (Analytics2) inj.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                return new SessionKeyRef(appScope, termsManager, analytics);
            }
            // ChangelogTracker receives nine dependencies. They include Marker11,
            // TextStyleProvider and IconLayoutManager, the last also used by indices 5 and the
            // default branch.
            case 23: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                CalendarSource calendarSource = (CalendarSource) inj.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                EventBus eventBus = (EventBus) inj.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                Marker11 marker11 = (Marker11) inj.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                TextStyleProvider textStyleProvider = (TextStyleProvider) inj.get(Reflection.getOrCreateKotlinClass(TextStyleProvider.class), null, null);
                IconLayoutManager iconLayoutManager = (IconLayoutManager) inj.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                return new ChangelogTracker(sharedPrefs, calendarSource, entryHolder, eventBus, marker11, textStyleProvider, iconLayoutManager, coroutineScope, settingsStore);
            }
            // IndexedHolder asks for CoroutineScope3 twice, into coroutineScope and promptSource,
            // and passes them to two separate constructor parameters. Whether both receive the
            // same instance depends on how the injector binds that type.
            case 24: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                // The local analyticsLogger holds an IconPackManager, the same type index 13
                // fetches under that name.
                IconPackManager analyticsLogger = (IconPackManager) inj.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null);
                CompanionHolder companionHolder = (CompanionHolder) inj.get(Reflection.getOrCreateKotlinClass(CompanionHolder.class), null, null);
                CoroutineScope3 promptSource = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                return new IndexedHolder(coroutineScope, sharedPrefs, settingsStore, analyticsLogger, companionHolder, promptSource, entryHolder);
            }
            // AnyconVotingTip takes SharedPreferences, RemoteSettings, CompanionHolder, an
            // IconPackLoader4, a CoroutineScope3 and the tutorial tracker. Here promptSource is an
            // IconPackLoader4, not the CoroutineScope3 it holds at index 24.
            case 25: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                CompanionHolder companionHolder = (CompanionHolder) inj.get(Reflection.getOrCreateKotlinClass(CompanionHolder.class), null, null);
                IconPackLoader4 promptSource = (IconPackLoader4) inj.get(Reflection.getOrCreateKotlinClass(IconPackLoader4.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                return new AnyconVotingTip(sharedPrefs, settingsStore, companionHolder, promptSource, coroutineScope, entryHolder);
            }
            // WellbeingMigrationPrompt receives the StateStore under the local name promptHost,
            // followed by SharedPreferences, the tutorial tracker and a CoroutineScope3.
            case 26: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                StateStore promptHost = (StateStore) inj.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                return new WellbeingMigrationPrompt(promptHost, sharedPrefs, entryHolder, coroutineScope);
            }
            // This is the one recipe that configures its object after construction instead of
            // passing everything to a constructor. SuggestionProvider is created empty, then
            // seeded and subscribed.
            case 27: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                SharedPreferences sharedPrefs = (SharedPreferences) inj.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                SuggestionProvider suggestionProvider = new SuggestionProvider();
                // The initial values are read before the listener is registered, because the
                // listener only reports later changes. A missing key yields true, so a fresh
                // install starts with the two-column layout on large screens.
                suggestionProvider.twoColumnOnLarge = sharedPrefs.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
                // This second flag also defaults to true when the key is absent, and it is read
                // the same way as the first.
                suggestionProvider.homeWidgetTwoColumns = sharedPrefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                // From here on, preference edits reach the provider through its listener callback.
                // Android's SharedPreferences does not keep a strong reference to registered
                // listeners, so the returned provider must stay referenced elsewhere for updates
                // to keep arriving.
                sharedPrefs.registerOnSharedPreferenceChangeListener(suggestionProvider);
                return suggestionProvider;
            }
            // NotificationsState requests NotificationDiagnostics, which the default branch
            // builds. Resolving it can therefore run that branch first.
            case 28: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                Cache cache = (Cache) inj.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                NotificationDiagnostics notificationDiagnostics = (NotificationDiagnostics) inj.get(Reflection.getOrCreateKotlinClass(NotificationDiagnostics.class), null, null);
                TutorialEntryTracker entryHolder = (TutorialEntryTracker) inj.get(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, null);
                CoroutineScope3 coroutineScope = (CoroutineScope3) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                return new NotificationsState(cache, notificationDiagnostics, entryHolder, coroutineScope);
            }
            // Any index other than 0 to 28 lands here and builds NotificationDiagnostics, the type
            // index 28 requests. Nine dependencies are fetched, including the Database from the
            // save-system package.
            default: {
                Scope inj = (Scope) injector;
                InjectionContext ctx = (InjectionContext) context;
                Cache cache = (Cache) inj.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                CoroutineScope appScope = (CoroutineScope) inj.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Analytics2 analytics = (Analytics2) inj.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Database database = (Database) inj.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                ExtraMarker extraMarker = (ExtraMarker) inj.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null);
                Context androidContext = (Context) inj.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                IconLayoutManager iconLayoutManager = (IconLayoutManager) inj.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null);
                AppsProviderHolder appsProviderHolder = (AppsProviderHolder) inj.get(Reflection.getOrCreateKotlinClass(AppsProviderHolder.class), null, null);
                RemoteSettings settingsStore = (RemoteSettings) inj.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                // The arguments are passed in the same order they are fetched.
                return new NotificationDiagnostics(cache, appScope, analytics, database, extraMarker, androidContext, iconLayoutManager, appsProviderHolder, settingsStore);
            }
        }
    }
}
