/*
 * Drives the launcher's search page. Each toolbar text change stores the query, cancels any
 * running search coroutine and launches a new one, while compute hands the current items to the
 * screen. initScope wraps the injected dependencies in a SearchSources bundle and a
 * SearchController. That controller is registered as a preference listener and with the listener
 * registry. cancelScope removes it from both and onComplete reads it, so initScope must run first.
 * The toolbar gets its placeholder, action button and one-shot keyboard request through the
 * presenter and getPlaceholders. Detaching logs an analytics event when a query was entered, then
 * clears it.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.List;

public final class SearchController2 extends DeferredUpdateNode implements SearchInputListener {
    public final Analytics2 launcherContext;
    public final EventBus toolbarHost;
    public final SearchDependencies dependencies;
    public final Downloader preferenceSource;
    public final CalendarSource listenerRegistry;
    public final AppDependencies uiState;
    public SearchController prefListener;
    /**
     * Rows that compute hands to the screen. It starts as the shared empty list, and this class
     * only reads it.
     */
    public List items = EmptyLists.INSTANCE;
    public final ResultsProvider resultsProvider = new ResultsProvider(new DispatchTask4(9, this));
    public final StatusValue actionButton = new StatusValue(R.drawable.ic_ip_act_keyboard, 1, null, false);
    /**
     * One-shot flag that setQuery sets and the next getPlaceholders call clears, so the keyboard
     * is asked for once rather than on every refresh.
     */
    public boolean keyboardRequested;
    /**
     * Read once in the constructor from shared preferences, falling back to
     * LauncherDefaults.defaultTint. Because isUpdatable returns this value, a later preference
     * change does not alter this instance.
     */
    public final boolean tintBackground;
    public String query = "";
    /**
     * Handle of the latest search coroutine, kept so the next searchFor can cancel it. It stays
     * null until the first search.
     */
    public Job searchJob;

    public SearchController2(
            HomeScreenFragment mainActivity,
            Callbacks homeCallbacks,
            Analytics2 launcherContext,
            EventBus toolbarHost,
            SearchDependencies searchDependencies,
            Downloader preferenceSource,
            CalendarSource listenerRegistry,
            AppDependencies appDependencies) {
        super(homeCallbacks, PageType.SEARCH, new int[]{9}, false, mainActivity, 8);
        this.launcherContext = launcherContext;
        this.toolbarHost = toolbarHost;
        this.dependencies = searchDependencies;
        this.preferenceSource = preferenceSource;
        this.listenerRegistry = listenerRegistry;
        this.uiState = appDependencies;
        this.tintBackground = preferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND",
                LauncherDefaults.defaultTint);
    }

    @Override
    public final void detach() {
        super.detach();
        // This check runs before query is reset below. In the opposite order it would always see
        // an empty query and never log.
        if (!TextUtils.isEmpty(query)) {
            Analytics.logEvent(launcherContext, "search");
        }
        // After this reset, the next placeholder request hands the toolbar an empty query.
        query = "";
    }

    public final void setQuery(String query, boolean requestKeyboard) {
        // getPlaceholders consumes this flag when updateActionButton pushes the new state to the
        // presenter.
        keyboardRequested = true;
        this.query = query;
        updateActionButton();
        // Only when requestKeyboard is true does this also post an event on the toolbar host's bus
        // to show the keyboard for its edit text.
        if (requestKeyboard) {
            ((WallpaperLauncher) this.toolbarHost).busyFlag.post(EasterEggEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
        }
    }

    /**
     * Hands this page's placeholder (the query, the one-time keyboard request) and its action
     * button to the toolbar again, as attach does.
     */
    public final void updateActionButton() {
        presenter.onStateChanged(this);
    }

    @Override
    public final void onTextChanged(String query) {
        searchFor(query);
    }

    @Override
    public final void cancelScope() {
        SearchController prefsListener = prefListener;
        if (prefsListener == null) prefsListener = null;
        // Undoes both registrations made at the end of initScope: first the preference listener,
        // then the entry in ConfigProvider's listeners.
        preferences.unregisterOnSharedPreferenceChangeListener(prefsListener);
        SearchController prefsListener2 = prefListener;
        if (prefsListener2 == null) prefsListener2 = null;
        ((ConfigProvider) this.listenerRegistry).listeners.remove(prefsListener2);
        super.cancelScope();
    }

    @Override
    public final boolean isUpdatable() {
        // The page counts as updatable only when background tinting is enabled.
        return tintBackground;
    }

    public final void refreshResults() {
        kotlinx.coroutines.CoroutineScope dayState = this.binding;
        if (dayState == null) dayState = null;
        CoroutineLauncher.launch(dayState, null, 0,
                new LauncherSuspendTask2(this, null, 26), 3);
    }

    @Override
    public final void bindView(View pageView) {
        super.bindView(pageView);
        ((WallpaperLauncher) this.toolbarHost).busyFlag.post(EasterEggEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    @Override
    public final StatusValue actionButton() {
        return actionButton;
    }

    @Override
    public final PlaceholderParams getPlaceholders() {
        // the keyboard request is consumed by the first placeholder request after it
        if (keyboardRequested) {
            // The flag is cleared before returning, so only the first request after setQuery
            // carries it. Two requests in a row yield true, then false.
            keyboardRequested = false;
            return new PlaceholderParams(query, null, true, resultsProvider, 4);
        }
        return new PlaceholderParams(query, null, false, resultsProvider, 4);
    }

    @Override
    public final void onComplete() {
        SearchController prefsListener = prefListener;
        if (prefsListener == null) prefsListener = null;
        // prefListener is dereferenced directly, so initScope must have run before this. The
        // listener's host is cast to FavoritesPaddingController.
        FavoritesPaddingController paddingController = (FavoritesPaddingController) prefsListener.host;
        // The spacer height is the toolbar height plus the toolbar_padding_size dimension in
        // pixels. For example, a 56 px toolbar with 8 px padding gives a 64 px spacer.
        int padding = paddingController.toolbarHeight + DimensionUtils.getDimensionPixels(paddingController.context, R.dimen.toolbar_padding_size);
        prefsListener.widthBuffer = new SpacerItem2(padding);
        super.onComplete();
    }

    @Override
    public final Object compute(kotlin.coroutines.Continuation continuation) {
        // Returns at once without suspending, wrapping the current items with an empty second
        // list.
        return new ScreenContent(items, EmptyLists.INSTANCE);
    }

    @Override
    public final void requestUpdate() {
        // An update reruns the stored query rather than redrawing the existing items.
        reapplyQuery();
    }

    /* QUERY */
    public final void searchFor(String query) {
        // The query is stored before the launch, so reapplyQuery and detach see the newest text
        // while the search is still running.
        this.query = query;
        Job job = this.searchJob;
        if (job != null) {
            // Cancels the search for the previous text before the new one starts. Typing "a" then
            // "ab" cancels the "a" job before the "ab" job is launched.
            job.cancel(null);
        }
        kotlinx.coroutines.CoroutineScope dayState = this.binding;
        if (dayState == null) dayState = null;
        // Launched in the page's binding scope, so cancelling that scope also cancels this job.
        searchJob = CoroutineLauncher.launch(dayState, null, 0,
                new LauncherCoroutine2(this, query, null, 2), 3);
    }

    @Override
    public final void initScope() {
        super.initScope();
        kotlinx.coroutines.CoroutineScope scope = this.binding;
        if (scope == null) scope = null;
        kotlinx.coroutines.CoroutineScope postsListener = scope;
        // The state holder and scroll controller, together with every SearchDependencies field
        // unpacked below, go into the SearchSources bundle.
        ResultHolder3 stateHolderNav = getStateHolder();
        HomeScrollController listClickListener = homeScrollController();
        SearchDependencies deps = dependencies;
        Context context = deps.context;
        Database database = deps.database;
        MarkerType markerType = deps.markerType;
        AppsProviderHolder appsProviderHolder = deps.appsProvider;
        ExtraMarker extraMarker = deps.extraMarker;
        ConfigHolder3 configHolder = deps.configHolder;
        TaskDispatcher taskDispatcher = deps.taskDispatcher;
        Formatter formatter = deps.formatter;
        ResultFormatter resultFormatter = deps.resultFormatter;
        FavoritesStore favoritesStore = deps.favoritesStore;
        Downloader downloader = deps.downloader;
        DialogPresenter dialogPresenter = deps.dialogPresenter;
        ErrorHandler errorHandler = deps.errorHandler;
        WebSearchSuggestionsManager webSearchSuggestionsManager = deps.webSearch;
        ApiClient apiClient = deps.apiClient;
        ThemeLoader themeLoader = deps.themeLoader;
        CalendarSource configProvider = deps.calendarSource;
        FieldPair fieldPair = deps.fieldPair;
        AnimationHost3 animationHost = deps.animationHost;
        ItemFactory itemFactory = deps.itemFactory;
        ServiceContainer serviceContainer = deps.serviceContainer;
        Analytics2 launcherContext = deps.analytics2;
        EventBus toolbarHost = deps.eventBus;

        // inject all dependencies
        SearchSources components = new SearchSources(
                this, postsListener, stateHolderNav, listClickListener, context, database, markerType, appsProviderHolder, extraMarker, configHolder,
                taskDispatcher, formatter, resultFormatter, favoritesStore, downloader, dialogPresenter,
                errorHandler, webSearchSuggestionsManager, apiClient, themeLoader, configProvider,
                fieldPair, animationHost, itemFactory, serviceContainer, launcherContext, toolbarHost
        );

        // set up listener for preference changes
        SearchController listener = new SearchController(components, this, host, preferenceSource, preferences);
        // Kept in a field because cancelScope must unregister this same instance and onComplete
        // reads its host.
        prefListener = listener;
        preferences.registerOnSharedPreferenceChangeListener(listener);
        SearchController addedListener = prefListener;
        if (addedListener == null) addedListener = null;
        // This second registration is removed from ConfigProvider's listeners in cancelScope.
        DialogHelpers.addListener(this.listenerRegistry, addedListener);
    }

    public final void reapplyQuery() {
        // Runs the stored query again, which also cancels any search still in flight.
        searchFor(query);
    }

}
