package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.categorization.DatabaseDownloader;
import dralalio.launcher.text.ClockFontListLoader;

/**
 * One two-argument callback whose behaviour is chosen by kind; each case casts p1 and p2 to the
 * types that kind expects, so a kind paired with the wrong arguments fails with ClassCastException
 * rather than being rejected up front.
 */
public final class ActionRouter implements SuspendFunction {
    public final int kind;

    /**
     * The throttler argument is accepted but not stored; this overload behaves the same as the
     * single-argument one.
     */
    public ActionRouter(Throttler throttler, int kind) {
        this.kind = kind;
    }

    public ActionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Defaults the result to p1 so a case that declines to produce a new value hands its
        // accumulator back unchanged.
        Object obj = p1;
        switch (kind) {
            case 0: {
                Object calculator;
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                // A failure while building the formatter (including resolving Context) is logged
                // and replaced by a fallback, so the calculator is always provided, possibly in
                // degraded form.
                try {
                    calculator = new CalculatorResultFormatter(
                            (Context) injector.resolve(Types.keyOf(Context.class), null, null));
                } catch (Exception e) {
                    ErrorLogger.log(e, "Failed to initialize calculator");
                    calculator = new FallbackFormatter();
                }
                return calculator;
            }
            case 1: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((DefaultBucket) (Bucket) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(Bucket.class), null, null))
                        .scheduleRefresh();
                return Unit.INSTANCE;
            }
            case 2: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((ScreenNavigator) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(ScreenNavigator.class), null, null)).setLoading(false);
                return Unit.INSTANCE;
            }
            case 3: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((WellbeingTipsController) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(WellbeingTipsController.class), null, null))
                        .requestMigrationTip();
                return Unit.INSTANCE;
            }
            case 4: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                HomeScreenFragment host = ((ScreenNavigator) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(ScreenNavigator.class), null, null)).host;
                // The widget panel state comes from the navigator's host fragment, so this needs a
                // host to be attached when the prompt fires.
                WidgetPanelState panelState = host.hasPackageWidget;
                // Launches the toggle sync with false on the panel's own scope, so it runs in the
                // background and is cancelled along with that scope.
                Coroutines.launch(panelState.scope, null, 0,
                        new ToggleSwitchSync(panelState, false, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((IconPackRepository) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(IconPackRepository.class), null, null))
                        .postStatus(
                                (ScreenNavigator) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(ScreenNavigator.class), null, null));
                return Unit.INSTANCE;
            }
            case 6: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                AccountRepositoryImpl repository = (AccountRepositoryImpl) (AccountRepository) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(AccountRepository.class), null, null);
                // The repository work runs on the repository's own worker rather than on the
                // caller's thread.
                Async.run(repository.worker, new AccountRepositoryTask(repository, 0));
                return Unit.INSTANCE;
            }
            case 7: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((NotificationsState) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(NotificationsState.class), null, null)).reset();
                return Unit.INSTANCE;
            }
            case 8: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((CalendarEventLoader) ((Injector) AppComponent.getInstance().scopeRegistry.rootScope).resolve(Types.keyOf(CalendarEventLoader.class), null, null))
                        .syncCalendarEvents();
                return Unit.INSTANCE;
            }
            case 9: {
                BannerOverlay overlay = (PurchaseBannerOverlay) p1;
                View view = (View) p2;
                PurchaseState purchaseState = overlay.purchaseState;
                // Clears the pending flag before re-checking so checkState sees the fresh value
                // instead of an outstanding check.
                purchaseState.checkPending = false;
                purchaseState.checkState();
                return Unit.INSTANCE;
            }
            case 10: {
                View view = (View) p1;
                ((BenefitsButtonItem) p2).action.invoke(view);
                return Unit.INSTANCE;
            }
            case 11: {
                View view = (View) p1;
                // This kind never returns; any call raises an unexpected-argument failure built
                // from p2.
                throw Failures.unexpectedArgument(p2);
            }
            case 12: {
                int count = (Integer) p1;
                Node node = (Node) p2;
                // Fold step that counts nodes: each visited node adds one, whatever its type, e.g.
                // 3 becomes 4.
                return count + 1;
            }
            case 13: {
                ActivityHolder2 holder = (CalendarEventsView) p1;
                View view = (View) p2;
                LinkOpener.openUrl(holder.activity,
                        "https://help.homescreen.example/article/173-integrated-calculator");
                return Unit.INSTANCE;
            }
            case 14: {
                View view = (View) p1;
                ((PreferenceActions) p2).onDismiss();
                return Unit.INSTANCE;
            }
            case 15: {
                View view = (View) p1;
                return ((PreferenceActions) p2).onLongClick(view);
            }
            case 16: {
                View view = (View) p1;
                ViewAction changeListener = ((LoggingItemBinding) p2).changeListener;
                return changeListener != null ? ((Boolean) changeListener.invoke(view)).booleanValue() : false;
            }
            case 17: {
                BannerOverlay overlay = (PurchaseBannerOverlay) p1;
                View view = (View) p2;
                LinkOpener.openUrl(overlay.hostActivity,
                        "https://help.homescreen.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            }
            case 18: {
                ActivityHolder2 holder = (CalendarEventsView) p1;
                View view = (View) p2;
                Toast.makeText(holder.activity, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
                return Unit.INSTANCE;
            }
            // Fold step over nodes that only changes the accumulator at leaves; any other node
            // returns p1 as it came.
            case 19: {
                Node node = (Node) p2;
                if (node instanceof LeafNode) {
                    // A non-Integer accumulator, such as a node already stored here, counts as 1.
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int value = count != null ? count : 1;
                    // Zero switches the result to the leaf itself; otherwise the count rises by
                    // one, e.g. 1 becomes 2 and a non-Integer accumulator becomes 2.
                    obj = value == 0 ? node : Integer.valueOf(value + 1);
                }
                return obj;
            }
            case 20: {
                LeafNode leaf = (LeafNode) p1;
                Node node = (Node) p2;
                // Keeps the first leaf found: once an accumulator is set, later nodes are ignored,
                // and non-leaf nodes leave it null.
                if (leaf == null) {
                    leaf = node instanceof LeafNode ? (LeafNode) node : null;
                }
                return leaf;
            }
            // Appends each leaf and its value, computed from the collector's input, at the same
            // index so values and leaves stay paired.
            case 21: {
                Collector collector = (Collector) p1;
                Node node = (Node) p2;
                if (node instanceof LeafNode) {
                    LeafNode leaf = (LeafNode) node;
                    Object value = leaf.evaluate(collector.input);
                    // The arrays are not grown here; they must already have room for every leaf
                    // visited, or this throws ArrayIndexOutOfBoundsException.
                    collector.values[collector.size] = value;
                    collector.leaves[collector.size] = leaf;
                    collector.size = collector.size + 1;
                }
                return collector;
            }
            case 22: {
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                // Reads the companion so the class is initialised before the constructor runs; the
                // value itself is unused.
                Object companion = AppLaunchController.Companion;
                // Every dependency is resolved from the given injector on each call, so the
                // injector must be able to supply every listed type. The two lazy values are
                // resolved only when first used, via scope providers 8 and 9.
                return new AppLaunchController(
                        (Context) injector.resolve(Types.keyOf(Context.class), null, null),           // Context
                        (CoroutineScope3) injector.resolve(Types.keyOf(CoroutineScope3.class), null, null), // CoroutineScope3
                        (SharedPreferences) injector.resolve(Types.keyOf(SharedPreferences.class), null, null), // SharedPreferences
                        (AppSettings) injector.resolve(Types.keyOf(AppSettings.class), null, null),                         // AppSettings
                        (ProfileAppsController) injector.resolve(Types.keyOf(ProfileAppsController.class), null, null), // ProfileAppsController
                        (EventContext) injector.resolve(Types.keyOf(EventContext.class), null, null),             // EventContext
                        (WidgetRegistry) injector.resolve(Types.keyOf(WidgetRegistry.class), null, null),         // WidgetRegistry
                        (ShortcutController2) injector.resolve(Types.keyOf(ShortcutController2.class), null, null), // ShortcutController2
                        (ShortcutRepository) injector.resolve(Types.keyOf(ShortcutRepository.class), null, null), // ShortcutRepository
                        (ErrorReporter) injector.resolve(Types.keyOf(ErrorReporter.class), null, null),       // ErrorReporter
                        (Downloader) injector.resolve(Types.keyOf(Downloader.class), null, null),             // Downloader
                        new LazyValue3(new ScopeProvider(injector, 8)),
                        (ExtraMarker) injector.resolve(Types.keyOf(ExtraMarker.class), null, null),
                        (AppListStore) injector.resolve(Types.keyOf(AppListStore.class), null, null),             // AppListStore
                        (WidgetPanelPresenter) injector.resolve(Types.keyOf(WidgetPanelPresenter.class), null, null), // WidgetPanelPresenter
                        (DialogPresenter) injector.resolve(Types.keyOf(DialogPresenter.class), null, null), // DialogPresenter
                        (HomeButtonHandler) injector.resolve(Types.keyOf(HomeButtonHandler.class), null, null), // HomeButtonHandler
                        (CalendarEventSource) injector.resolve(Types.keyOf(CalendarEventSource.class), null, null), // CalendarEventSource
                        (ProfileRegistry) injector.resolve(Types.keyOf(ProfileRegistry.class), null, null),         // ProfileRegistry
                        (ConfigHolder3) injector.resolve(Types.keyOf(ConfigHolder3.class), null, null),               // ConfigHolder3
                        (MorningModeController) injector.resolve(Types.keyOf(MorningModeController.class), null, null), // MorningModeController
                        (AccessibilityCallback) injector.resolve(Types.keyOf(AccessibilityCallback.class), null, null),
                        new LazyValue3(new ScopeProvider(injector, 9))
                );
            }
            case 23: {
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                // Dependencies are passed in the constructor's parameter order; reordering these
                // lines changes which argument receives which service.
                return new DateFormats(
                        (ScreenNavigator) injector.resolve(Types.keyOf(ScreenNavigator.class), null, null),
                        (CoroutineScope3) injector.resolve(Types.keyOf(CoroutineScope3.class), null, null), // CoroutineScope3
                        (SharedPreferences) injector.resolve(Types.keyOf(SharedPreferences.class), null, null), // SharedPreferences
                        (FeedRepository) injector.resolve(Types.keyOf(FeedRepository.class), null, null), // FeedRepository
                        (AppSettings) injector.resolve(Types.keyOf(AppSettings.class), null, null),                         // AppSettings
                        (CalendarSource) injector.resolve(Types.keyOf(CalendarSource.class), null, null), // CalendarSource
                        (CalendarEventSource) injector.resolve(Types.keyOf(CalendarEventSource.class), null, null), // CalendarEventSource
                        (Bucket) injector.resolve(Types.keyOf(Bucket.class), null, null),
                        (Clipboard) injector.resolve(Types.keyOf(Clipboard.class), null, null),
                        (Cache) injector.resolve(Types.keyOf(Cache.class), null, null),
                        (NotificationsState) injector.resolve(Types.keyOf(NotificationsState.class), null, null),
                        (Network2) injector.resolve(Types.keyOf(Network2.class), null, null),
                        (CalendarEventLoader) injector.resolve(Types.keyOf(CalendarEventLoader.class), null, null),
                        (Clock3) injector.resolve(Types.keyOf(Clock3.class), null, null),
                        (ClockFontListLoader) injector.resolve(Types.keyOf(ClockFontListLoader.class), null, null),
                        (Glyphs) injector.resolve(Types.keyOf(Glyphs.class), null, null),
                        (EventBus) injector.resolve(Types.keyOf(EventBus.class), null, null),
                        (ItemAdapter) injector.resolve(Types.keyOf(ItemAdapter.class), null, null),
                        (AppKey) injector.resolve(Types.keyOf(AppKey.class), null, null),
                        (ConfigHolder3) injector.resolve(Types.keyOf(ConfigHolder3.class), null, null),
                        (Badge) injector.resolve(Types.keyOf(Badge.class), null, null),
                        (Analytics2) injector.resolve(Types.keyOf(Analytics2.class), null, null),
                        (ExtraMarker) injector.resolve(Types.keyOf(ExtraMarker.class), null, null),
                        (SupportMailComposer) injector.resolve(Types.keyOf(SupportMailComposer.class), null, null)
                );
            }
            case 24: {
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                // The first three dependencies are resolved before the constructor call, so their
                // lookups run first.
                AppSettings appSettings = (AppSettings) injector.resolve(Types.keyOf(AppSettings.class), null, null);    // AppSettings
                SharedPreferences preferences = (SharedPreferences) injector.resolve(Types.keyOf(SharedPreferences.class), null, null); // SharedPreferences
                ConfigHolder3 configHolder = (ConfigHolder3) injector.resolve(Types.keyOf(ConfigHolder3.class), null, null);    // ConfigHolder3
                // resolved but not passed on to the constructor
                PlaceholderThree placeholderThree = (PlaceholderThree) injector.resolve(Types.keyOf(PlaceholderThree.class), null, null); // PlaceholderThree
                return new AppDependencies(appSettings,
                        preferences,
                        configHolder,
                        (CoroutineScope3) injector.resolve(Types.keyOf(CoroutineScope3.class), null, null), // CoroutineScope3
                        (WebSearchSuggestionsManager) injector.resolve(Types.keyOf(WebSearchSuggestionsManager.class), null, null),
                        (CalendarSource) injector.resolve(Types.keyOf(CalendarSource.class), null, null), // CalendarSource
                        (CalendarEventSource) injector.resolve(Types.keyOf(CalendarEventSource.class), null, null), // CalendarEventSource
                        (TaskDispatcher) injector.resolve(Types.keyOf(TaskDispatcher.class), null, null),
                        (Downloader) injector.resolve(Types.keyOf(Downloader.class), null, null), // Downloader
                        (Clock2) injector.resolve(Types.keyOf(Clock2.class), null, null)
                );
            }
            case 25: {
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                // Every lookup runs in this order before construction, so a type missing from the
                // injector fails here before any repository exists.
                return new IconPackRepository(
                        (ThemedIconLoader) injector.resolve(Types.keyOf(ThemedIconLoader.class), null, null),
                        (AnalyticsLogger) injector.resolve(Types.keyOf(AnalyticsLogger.class), null, null),
                        (IconStore) injector.resolve(Types.keyOf(IconStore.class), null, null),
                        (PaidAppFilter) injector.resolve(Types.keyOf(PaidAppFilter.class), null, null),
                        (IconPackWatcher) injector.resolve(Types.keyOf(IconPackWatcher.class), null, null),
                        (IconShapeSettings) injector.resolve(Types.keyOf(IconShapeSettings.class), null, null),
                        (AppSettings) injector.resolve(Types.keyOf(AppSettings.class), null, null),
                        (ExtraMarker) injector.resolve(Types.keyOf(ExtraMarker.class), null, null),
                        (CalendarSource) injector.resolve(Types.keyOf(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.resolve(Types.keyOf(CalendarEventSource.class), null, null),
                        (CoroutineScope3) injector.resolve(Types.keyOf(CoroutineScope3.class), null, null),
                        (SesameMarker) injector.resolve(Types.keyOf(SesameMarker.class), null, null),
                        (SharedPreferences) injector.resolve(Types.keyOf(SharedPreferences.class), null, null),
                        (UsageDependencies) injector.resolve(Types.keyOf(UsageDependencies.class), null, null),
                        (ThemeSettings) injector.resolve(Types.keyOf(ThemeSettings.class), null, null),
                        (IconLayoutManager) injector.resolve(Types.keyOf(IconLayoutManager.class), null, null),
                        (ErrorReporter) injector.resolve(Types.keyOf(ErrorReporter.class), null, null),
                        (IconPackResolver) injector.resolve(Types.keyOf(IconPackResolver.class), null, null),
                        (AppCategoryPrefs) injector.resolve(Types.keyOf(AppCategoryPrefs.class), null, null),
                        (ScanBackend) injector.resolve(Types.keyOf(ScanBackend.class), null, null),
                        (ApiClient) injector.resolve(Types.keyOf(ApiClient.class), null, null), // ApiClient
                        (CompanionHolder) injector.resolve(Types.keyOf(CompanionHolder.class), null, null),
                        (PackageIndex) injector.resolve(Types.keyOf(PackageIndex.class), null, null),
                        (ComponentBundle) injector.resolve(Types.keyOf(ComponentBundle.class), null, null),
                        (DatabaseDownloader) injector.resolve(Types.keyOf(DatabaseDownloader.class), null, null),
                        (Context) injector.resolve(Types.keyOf(Context.class), null, null)

                );
            }
            case 26: {
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                // The first argument is lazy through scope provider 11, so that dependency is not
                // resolved while the loader is built.
                IconPackLoader iconPackLoader = new IconPackLoader(
                        new LazyValue3(new ScopeProvider(injector, 11)),
                        (ThemedIconLoader) injector.resolve(Types.keyOf(ThemedIconLoader.class), null, null),
                        (AnalyticsLogger) injector.resolve(Types.keyOf(AnalyticsLogger.class), null, null),
                        (IconStore) injector.resolve(Types.keyOf(IconStore.class), null, null),
                        (BadgeRenderer) injector.resolve(Types.keyOf(BadgeRenderer.class), null, null),
                        (PaidAppFilter) injector.resolve(Types.keyOf(PaidAppFilter.class), null, null),
                        (Marker10) injector.resolve(Types.keyOf(Marker10.class), null, null),
                        (AppSettings) injector.resolve(Types.keyOf(AppSettings.class), null, null),
                        (CalendarSource) injector.resolve(Types.keyOf(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.resolve(Types.keyOf(CalendarEventSource.class), null, null),
                        (AppListController) injector.resolve(Types.keyOf(AppListController.class), null, null),
                        (CoroutineScope3) injector.resolve(Types.keyOf(CoroutineScope3.class), null, null),          // CoroutineScope3
                        (ErrorReporter) injector.resolve(Types.keyOf(ErrorReporter.class), null, null),    // ErrorReporter
                        (IconPackResolver) injector.resolve(Types.keyOf(IconPackResolver.class), null, null)
                );
                return iconPackLoader;
            }
            case 27: {
                Injector injector = (Injector) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                return new ItemAdapter(
                        (Context) injector.resolve(Types.keyOf(Context.class), null, null),           // Context
                        (FeedRepository) injector.resolve(Types.keyOf(FeedRepository.class), null, null),
                        (CalendarSource) injector.resolve(Types.keyOf(CalendarSource.class), null, null), // CalendarSource
                        (ProUpgradeController) injector.resolve(Types.keyOf(ProUpgradeController.class), null, null),
                        (HomeLayoutConfig) injector.resolve(Types.keyOf(HomeLayoutConfig.class), null, null),
                        (AppSettings) injector.resolve(Types.keyOf(AppSettings.class), null, null),         // AppSettings
                        (CalendarEventSource) injector.resolve(Types.keyOf(CalendarEventSource.class), null, null),
                        new LazyValue3(new ScopeProvider(injector, 10)),
                        (ErrorReporter) injector.resolve(Types.keyOf(ErrorReporter.class), null, null),    // ErrorReporter
                        (AppInfoData) injector.resolve(Types.keyOf(AppInfoData.class), null, null),
                        (ComponentBundle) injector.resolve(Types.keyOf(ComponentBundle.class), null, null)
                );
            }
            case 28: {
                // Comparator-style result: positive when p2 has the higher priority, so sorting
                // with it puts higher priorities first, e.g. priorities 2 and 5 give 3. Very large
                // priorities of opposite sign can overflow the subtraction.
                Prioritized first = (Prioritized) p1;
                return ((Prioritized) p2).priority - first.priority;
            }
            // Any kind not listed above lands here, so an unknown kind is treated as a menu item
            // click; a null action is skipped.
            default: {
                View view = (View) p1;
                ViewAction action = ((MenuItem2) p2).action;
                if (action != null) {
                    action.invoke(view);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
