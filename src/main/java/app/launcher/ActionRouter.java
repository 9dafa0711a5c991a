/*
 * Bundles many unrelated two-argument functions behind one class, and the integer kind chosen at
 * construction picks which one invoke runs. One group is dependency-injection factories: they take
 * a Koin Scope and an InjectionContext, resolve each constructor argument from that scope and
 * return a new object. A second group is click handlers: they take a clicked item and its View,
 * fetch a singleton from the global Koin root scope or read a field of the item, trigger one
 * action and return Unit. A third group is fold steps over coroutine context elements, taking an
 * accumulator and an element and returning the next accumulator. The last pieces are a priority
 * comparator and a fallback that runs an optional menu action. The class holds no state besides
 * kind, so every call on one instance takes the same branch.
 */
package app.launcher;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.categorization.DatabaseDownloader;
import dralalio.launcher.text.ClockFontListLoader;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Implements SuspendFunction, so a caller holds one object and calls invoke with two untyped
 * arguments; what those arguments must be depends entirely on kind.
 */
public final class ActionRouter implements SuspendFunction {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * including negatives, goes to the default menu-item handler. It is final, so an instance
     * never switches behavior.
     */
    public final int kind;

    public ActionRouter(Throttler throttler, int kind) {
        this.kind = kind;
    }

    public ActionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts as the incoming accumulator so that case 19 can hand it back unchanged when the
        // element it is given is not a ThreadContextElement.
        Object obj = p1;
        switch (kind) {
            // Factory for the calculator formatter. Any Exception thrown while resolving the
            // Context or running the constructor is logged and replaced by a FallbackFormatter, so
            // this definition does not fail with an Exception. Errors are not caught and still
            // propagate.
            case 0: {
                Object calculator;
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                try {
                    // The Context lookup sits inside the try, so a missing Context definition also
                    // ends in the fallback rather than failing the whole resolution.
                    calculator = new CalculatorResultFormatter(
                            (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                } catch (Exception e) {
                    ErrorLogger.log(e, "Failed to initialize calculator");
                    calculator = new FallbackFormatter();
                }
                return calculator;
            }
            // Click handlers from here through case 8 ignore both arguments and reach app objects
            // through the global root scope. GlobalContext.get throws if Koin has not been
            // started, so these handlers need the app's Koin setup to have run first.
            case 1: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((WeatherProvider) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Bucket.class), null, null))
                        .scheduleRefresh();
                // Click handlers return Unit because the caller expects a value from every branch,
                // even when the action produces none.
                return Unit.INSTANCE;
            }
            // Turns off the loading flag on the shared ResultHolder3 singleton. Because it is the
            // same root-scope instance, every observer of that object sees the change.
            case 2: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((ResultHolder3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null)).setLoading(false);
                return Unit.INSTANCE;
            }
            case 3: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((WellbeingTipsController) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WellbeingTipsController.class), null, null))
                        .requestMigrationTip();
                return Unit.INSTANCE;
            }
            // Reads the home screen held by ResultHolder3 and starts a ToggleSwitchSync task on
            // the audio route monitor's own coroutine scope, passing false and the mode 2. The
            // launch only schedules the work, so the click returns before the task runs.
            case 4: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                // homeScreen must already be set when this handler fires; the field is
                // dereferenced on the next line without a null check.
                HomeScreenFragment host = ((ResultHolder3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null)).homeScreen;
                WorkerHolder panelState = host.audioRouteMonitor;
                // The null, 0 and trailing 3 arguments match the launch call in case 6, which
                // keeps both tasks' launch options the same.
                CoroutineLauncher.launch(panelState.scope, null, 0,
                        new ToggleSwitchSync(panelState, false, null, 2), 3);
                return Unit.INSTANCE;
            }
            // Resolves two root-scope singletons and passes the ResultHolder3 into postStatus. The
            // argument is evaluated before the call runs, so both lookups have finished before
            // postStatus starts.
            case 5: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((IconPackRepository) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null))
                        .postStatus(
                                (ResultHolder3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null));
                return Unit.INSTANCE;
            }
            case 6: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                // The object registered as AccountRepository must also be an EmailLinker, because
                // it is cast to both. The task is then launched on that object's parentJob scope
                // with mode 0.
                EmailLinker repository = (EmailLinker) (AccountRepository) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
                CoroutineLauncher.launch(repository.parentJob, null, 0, new AccountRepositoryTask(repository, 0), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((NotificationsState) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationsState.class), null, null)).reset();
                return Unit.INSTANCE;
            }
            // Asks the root-scope calendar loader to sync; any threading or errors are handled
            // inside syncCalendarEvents.
            case 8: {
                PromptAction prompt = (PromptAction) p1;
                View view = (View) p2;
                ((CalendarEventLoader) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CalendarEventLoader.class), null, null))
                        .syncCalendarEvents();
                return Unit.INSTANCE;
            }
            // Purchase banner click: the flag is cleared before checkState runs, so the re-check
            // sees checkPending as false. Swapping these two lines would make the check run with
            // the old flag.
            case 9: {
                PurchaseBannerOverlay overlay = (PurchaseBannerOverlay) p1;
                View view = (View) p2;
                PurchaseViewModel purchaseState = overlay.viewModel;
                purchaseState.checkPending = false;
                purchaseState.checkState();
                return Unit.INSTANCE;
            }
            // Forwards the clicked view to the button item's action. Unlike the default branch,
            // there is no null check here, so a BenefitsButtonItem reaching this branch must have
            // a non-null action.
            case 10: {
                View view = (View) p1;
                ((BenefitsButtonItem) p2).action.invoke(view);
                return Unit.INSTANCE;
            }
            // Never returns normally. It throws the exception that Failures.unexpectedArgument
            // builds from p2.
            case 11: {
                View view = (View) p1;
                throw Failures.unexpectedArgument(p2);
            }
            // Fold step that counts elements: each element adds one and is not inspected. For
            // example, folding from 0 over a context with three elements gives 0, 1, 2 and then 3.
            case 12: {
                int count = (Integer) p1;
                CoroutineContext.Element node = (CoroutineContext.Element) p2;
                return count + 1;
            }
            // Opens a help article through the holder's activity. The activity is used as the
            // launch context, so it must still be alive when the click arrives.
            case 13: {
                ActivityHolder2 holder = (CalendarEventsView) p1;
                View view = (View) p2;
                LinkOpener.openUrl(holder.activity,
                        "https://help.homescreen.example/article/173-integrated-calculator");
                return Unit.INSTANCE;
            }
            case 14: {
                View view = (View) p1;
                ((SheetEntry) p2).release();
                return Unit.INSTANCE;
            }
            case 15: {
                View view = (View) p1;
                // Passes the view to the entry's long-click handler and returns its result
                // unchanged, which decides whether the long press counts as consumed.
                return ((SheetEntry) p2).onLongClick(view);
            }
            // Returns false when the item has no change listener. Otherwise the listener's result
            // is unboxed as a Boolean, so a listener that returns anything else fails with
            // ClassCastException.
            case 16: {
                View view = (View) p1;
                kotlin.jvm.functions.Function1 changeListener = ((CompoundItem) p2).changeListener;
                return changeListener != null ? ((Boolean) changeListener.invoke(view)).booleanValue() : false;
            }
            // Same link-opening path as case 13, except the context comes from the overlay's own
            // context field.
            case 17: {
                PurchaseBannerOverlay overlay = (PurchaseBannerOverlay) p1;
                View view = (View) p2;
                LinkOpener.openUrl(overlay.context,
                        "https://help.homescreen.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            }
            case 18: {
                ActivityHolder2 holder = (CalendarEventsView) p1;
                View view = (View) p2;
                // Passing 0 as the duration is Toast.LENGTH_SHORT; the message is a fixed string
                // resource.
                Toast.makeText(holder.activity, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
                return Unit.INSTANCE;
            }
            // Fold step over context elements in which only ThreadContextElement entries matter;
            // other elements leave the accumulator untouched. Folding from 0: with no thread
            // elements the result stays 0. With one, the result is that element itself. With a
            // second, the accumulator is no longer an Integer, so value becomes 1 and the result
            // is 2; a third gives 3. The result is therefore 0, the single element, or a count of
            // at least 2.
            case 19: {
                CoroutineContext.Element node = (CoroutineContext.Element) p2;
                if (node instanceof ThreadContextElement) {
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    // A non-Integer accumulator, meaning a previously returned element, counts as
                    // 1. This is what turns the lone element into the count 2 once a second thread
                    // element arrives.
                    int value = count != null ? count : 1;
                    obj = value == 0 ? node : Integer.valueOf(value + 1);
                }
                return obj;
            }
            // Fold step that keeps the first ThreadContextElement it meets. Once the accumulator
            // is non-null, later elements are ignored. If none is found, the result stays null.
            case 20: {
                ThreadContextElement leaf = (ThreadContextElement) p1;
                CoroutineContext.Element node = (CoroutineContext.Element) p2;
                if (leaf == null) {
                    leaf = node instanceof ThreadContextElement ? (ThreadContextElement) node : null;
                }
                return leaf;
            }
            // Fold step that gives each ThreadContextElement the collector's input and records
            // what it returns. The collector's arrays must have room for every thread element in
            // the context; otherwise the store at index size throws
            // ArrayIndexOutOfBoundsException.
            case 21: {
                Collector collector = (Collector) p1;
                CoroutineContext.Element node = (CoroutineContext.Element) p2;
                if (node instanceof ThreadContextElement) {
                    ThreadContextElement leaf = (ThreadContextElement) node;
                    // updateThreadContext runs here, during the fold itself, so elements switch
                    // their thread state in the order the context folds them.
                    Object value = leaf.updateThreadContext(collector.input);
                    // The returned value and its element are stored at the same index, so entry i
                    // in values belongs to entry i in leaves, and size stays the number of filled
                    // pairs.
                    collector.values[collector.size] = value;
                    collector.leaves[collector.size] = leaf;
                    collector.size = collector.size + 1;
                }
                return collector;
            }
            // Factory for AppLaunchController. Java evaluates constructor arguments left to right,
            // so the scope lookups run in the order written, and the first missing definition
            // throws before any object is built. The two lazy arguments defer their ScopeProvider
            // lookups, modes 8 and 9, until their value is first read.
            case 22: {
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                Object companion = AppLaunchController.Companion;
                return new AppLaunchController(
                        (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),           // Context
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), // CoroutineScope3
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), // SharedPreferences
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),                         // StateStore (the dialog host)
                        (ProfileAppsController) injector.get(Reflection.getOrCreateKotlinClass(ProfileAppsController.class), null, null), // ProfileAppsController
                        (EventContext) injector.get(Reflection.getOrCreateKotlinClass(EventContext.class), null, null),             // EventContext
                        (LaunchTracker) injector.get(Reflection.getOrCreateKotlinClass(LaunchTracker.class), null, null),         // LaunchTracker
                        (ShortcutController2) injector.get(Reflection.getOrCreateKotlinClass(ShortcutController2.class), null, null), // ShortcutController2
                        (ShortcutRepository) injector.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), // ShortcutRepository
                        (ErrorReporter) injector.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),       // ErrorReporter
                        (Downloader) injector.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null),             // Downloader
                        LazyKt.lazy(new ScopeProvider(injector, 8)),
                        (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (AppListStore) injector.get(Reflection.getOrCreateKotlinClass(AppListStore.class), null, null),             // AppListStore
                        (WidgetPanelPresenter) injector.get(Reflection.getOrCreateKotlinClass(WidgetPanelPresenter.class), null, null), // WidgetPanelPresenter
                        (DialogPresenter) injector.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null), // DialogPresenter
                        (HomeButtonHandler) injector.get(Reflection.getOrCreateKotlinClass(HomeButtonHandler.class), null, null), // HomeButtonHandler
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(FeatureFlags3.class), null, null), // the user profile manager
                        (ResourceHelper) injector.get(Reflection.getOrCreateKotlinClass(ResourceHelper.class), null, null),         // ResourceHelper
                        (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),               // ConfigHolder3
                        (MorningModeController) injector.get(Reflection.getOrCreateKotlinClass(MorningModeController.class), null, null), // MorningModeController
                        (AccessibilityCallback) injector.get(Reflection.getOrCreateKotlinClass(AccessibilityCallback.class), null, null),
                        LazyKt.lazy(new ScopeProvider(injector, 9))
                );
            }
            // Factory for DateFormats that resolves all twenty-four arguments up front from the
            // scope. Nothing is lazy here, so every listed dependency must be resolvable when this
            // definition is first requested.
            case 23: {
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                return new DateFormats(
                        (ResultHolder3) injector.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null),
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), // CoroutineScope3
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), // SharedPreferences
                        (FeedRepository) injector.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null), // FeedRepository
                        (RemoteSettings) injector.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null),                         // RemoteSettings
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), // CalendarSource
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null), // CalendarEventSource
                        (Bucket) injector.get(Reflection.getOrCreateKotlinClass(Bucket.class), null, null),
                        (Clipboard) injector.get(Reflection.getOrCreateKotlinClass(Clipboard.class), null, null),
                        (Cache) injector.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                        (NotificationsState) injector.get(Reflection.getOrCreateKotlinClass(NotificationsState.class), null, null),
                        (Network2) injector.get(Reflection.getOrCreateKotlinClass(Network2.class), null, null),
                        (CalendarEventLoader) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventLoader.class), null, null),
                        (Clock3) injector.get(Reflection.getOrCreateKotlinClass(Clock3.class), null, null),
                        (ClockFontListLoader) injector.get(Reflection.getOrCreateKotlinClass(ClockFontListLoader.class), null, null),
                        (Glyphs) injector.get(Reflection.getOrCreateKotlinClass(Glyphs.class), null, null),
                        (EventBus) injector.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (ItemAdapter) injector.get(Reflection.getOrCreateKotlinClass(ItemAdapter.class), null, null),
                        (AppKey) injector.get(Reflection.getOrCreateKotlinClass(AppKey.class), null, null),
                        (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null),
                        (Badge) injector.get(Reflection.getOrCreateKotlinClass(Badge.class), null, null),
                        (Analytics2) injector.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null),
                        (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (SupportMailComposer) injector.get(Reflection.getOrCreateKotlinClass(SupportMailComposer.class), null, null)
                );
            }
            // Factory for AppDependencies. The first four values are resolved into locals before
            // the constructor call, so those lookups run, and can fail, ahead of the rest.
            case 24: {
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                StateStore appSettings = (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);    // StateStore (the dialog host)
                SharedPreferences preferences = (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null); // SharedPreferences
                ConfigHolder3 configHolder = (ConfigHolder3) injector.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null);    // ConfigHolder3
                // resolved but not passed on to the constructor
                PlaceholderThree placeholderThree = (PlaceholderThree) injector.get(Reflection.getOrCreateKotlinClass(PlaceholderThree.class), null, null); // PlaceholderThree
                return new AppDependencies(appSettings,
                        preferences,
                        configHolder,
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null), // CoroutineScope3
                        (WebSearchSuggestionsManager) injector.get(Reflection.getOrCreateKotlinClass(WebSearchSuggestionsManager.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), // CalendarSource
                        (IconCache3) injector.get(Reflection.getOrCreateKotlinClass(IconCache3.class), null, null), // IconCache3
                        (TaskDispatcher) injector.get(Reflection.getOrCreateKotlinClass(TaskDispatcher.class), null, null),
                        (Downloader) injector.get(Reflection.getOrCreateKotlinClass(Downloader.class), null, null), // Downloader
                        (Clock2) injector.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null)
                );
            }
            // Factory for IconPackRepository. CalendarSource is requested twice, and each
            // parameter receives whatever the scope returns for that request; with a
            // single-instance definition both get the same object. Only SessionState is built here
            // with new rather than taken from the scope.
            case 25: {
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                return new IconPackRepository(
                        (ThemedIconLoader) injector.get(Reflection.getOrCreateKotlinClass(ThemedIconLoader.class), null, null),
                        (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                        (IconProvider) injector.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null),
                        (ContextBinder) injector.get(Reflection.getOrCreateKotlinClass(ContextBinder.class), null, null),
                        (IconPackWatcher) injector.get(Reflection.getOrCreateKotlinClass(IconPackWatcher.class), null, null),
                        (IconShapeSettings) injector.get(Reflection.getOrCreateKotlinClass(IconShapeSettings.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (ExtraMarker) injector.get(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),
                        (SesameMarker) injector.get(Reflection.getOrCreateKotlinClass(SesameMarker.class), null, null),
                        (SharedPreferences) injector.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (UsageDependencies) injector.get(Reflection.getOrCreateKotlinClass(UsageDependencies.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (IconLayoutManager) injector.get(Reflection.getOrCreateKotlinClass(IconLayoutManager.class), null, null),
                        (ErrorReporter) injector.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                        (PreviewBinding) injector.get(Reflection.getOrCreateKotlinClass(PreviewBinding.class), null, null),
                        (AppCategoryPrefs) injector.get(Reflection.getOrCreateKotlinClass(AppCategoryPrefs.class), null, null),
                        (ScanBackend) injector.get(Reflection.getOrCreateKotlinClass(ScanBackend.class), null, null),
                        (ApiClient) injector.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), // ApiClient
                        (CompanionHolder) injector.get(Reflection.getOrCreateKotlinClass(CompanionHolder.class), null, null),
                        new SessionState(), // no definition builds one; IconPackInfo keeps it unread
                        (ComponentBundle) injector.get(Reflection.getOrCreateKotlinClass(ComponentBundle.class), null, null),
                        (DatabaseDownloader) injector.get(Reflection.getOrCreateKotlinClass(DatabaseDownloader.class), null, null),
                        (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)

                );
            }
            // Factory for IconPackLoader. Its first argument is a lazy ScopeProvider with mode 11,
            // so that dependency is looked up only when the loader first reads it, while all the
            // other arguments are resolved immediately.
            case 26: {
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                IconPackLoader iconPackLoader = new IconPackLoader(
                        LazyKt.lazy(new ScopeProvider(injector, 11)),
                        (ThemedIconLoader) injector.get(Reflection.getOrCreateKotlinClass(ThemedIconLoader.class), null, null),
                        (IconPackManager) injector.get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null),
                        (IconProvider) injector.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null),
                        (BadgeRenderer) injector.get(Reflection.getOrCreateKotlinClass(BadgeRenderer.class), null, null),
                        (ContextBinder) injector.get(Reflection.getOrCreateKotlinClass(ContextBinder.class), null, null),
                        (Marker10) injector.get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null),
                        (IconCache3) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        (AppListController) injector.get(Reflection.getOrCreateKotlinClass(AppListController.class), null, null),
                        (CoroutineScope3) injector.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null),          // CoroutineScope3
                        (ErrorReporter) injector.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),    // ErrorReporter
                        (PreviewBinding) injector.get(Reflection.getOrCreateKotlinClass(PreviewBinding.class), null, null)
                );
                return iconPackLoader;
            }
            // Factory for ItemAdapter. The lazy ScopeProvider with mode 10 defers one lookup until
            // first use, and the other ten arguments are resolved in order at construction.
            case 27: {
                Scope injector = (Scope) p1;
                InjectionContext injectionContext = (InjectionContext) p2;
                return new ItemAdapter(
                        (Context) injector.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),           // Context
                        (FeedRepository) injector.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null),
                        (CalendarSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null), // CalendarSource
                        (ProUpgradeController) injector.get(Reflection.getOrCreateKotlinClass(ProUpgradeController.class), null, null),
                        (WidgetHostManager) injector.get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null),
                        (StateStore) injector.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null),         // StateStore (the dialog host)
                        (CalendarEventSource) injector.get(Reflection.getOrCreateKotlinClass(CalendarEventSource.class), null, null),
                        LazyKt.lazy(new ScopeProvider(injector, 10)),
                        (ErrorReporter) injector.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),    // ErrorReporter
                        (AppInfoComponents) injector.get(Reflection.getOrCreateKotlinClass(AppInfoData.class), null, null),
                        (ComponentBundle) injector.get(Reflection.getOrCreateKotlinClass(ComponentBundle.class), null, null)
                );
            }
            // Comparator that orders notification entries by descending priority: it subtracts the
            // first entry's priority from the second's. For priorities 5 and 2 it returns 2 minus
            // 5, which is -3, so the entry with priority 5 sorts first. Equal priorities give 0.
            case 28: {
                NotificationEntry first = (NotificationEntry) p1;
                return ((NotificationEntry) p2).priority - first.priority;
            }
            // Handles every kind not listed above: it runs the menu item's action with the view,
            // and does nothing when the action is null.
            default: {
                View view = (View) p1;
                kotlin.jvm.functions.Function1 action = ((MenuItem2) p2).action;
                if (action != null) {
                    action.invoke(view);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
