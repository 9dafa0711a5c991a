package app.launcher;

import android.content.Context;

import b.CommandSuggestions;
import b.SearchHeaderSettings;
import b.SearchHeaderState;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.List;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search page's parts and the search sources built from them (SearchController2.initScope
 * builds it; SearchController runs its sources). Not ComponentFactory's SearchComponents, a
 * 4-part class of another role.
 *
 * Sources whose data nothing in the app holds give no rows (NoResultsSource): storeApps (no store
 * catalogue), files (no file index). Sources not written yet also give no rows until they are:
 * quickActions, settings, notifications, recentSearches. webSuggestions (SearchSuggestions) gives
 * no suggestion rows until its fetch (SuggestionsFetcher) is complete.
 */
public final class SearchSources {
    public final SearchController2 controller;
    public final CoroutineScope scope;
    public final ResultHolder3 navigator;
    public final HomeScrollController listClickListener;
    public final Context context;
    public final Database database;
    public final MarkerType markerType;
    public final AppsProviderHolder appsProvider;
    public final ExtraMarker extraMarker;
    public final ConfigHolder3 configHolder;
    public final TaskDispatcher taskDispatcher;
    public final Formatter formatter;
    public final ResultFormatter resultFormatter;
    public final FavoritesStore favoritesStore;
    public final Downloader downloader;
    public final DialogPresenter dialogPresenter;
    public final ErrorHandler errorHandler;
    public final WebSearchSuggestionsManager webSearchSuggestions;
    public final ApiClient apiClient;
    public final ThemeLoader themeLoader;
    public final CalendarSource configProvider;
    public final FieldPair fieldPair;
    public final AnimationHost3 animationHost;
    public final ItemFactory itemFactory;
    public final ServiceContainer serviceContainer;
    public final Analytics2 analytics;
    public final EventBus eventBus;

    // The typed query's sources, in the order their rows are listed.
    public final BaseLoader apps;
    public final BaseLoader shortcuts;
    public final BaseLoader sesame;
    public final BaseLoader contacts;
    public final BaseLoader commands;
    public final BaseLoader quickActions;
    public final BaseLoader settings;
    public final BaseLoader calculator;
    public final BaseLoader webSuggestions;
    public final BaseLoader webSearch;
    public final BaseLoader urls;
    public final BaseLoader files;
    public final BaseLoader notifications;
    public final BaseLoader widgets;
    public final BaseLoader plugins;
    public final BaseLoader storeApps;
    /** The "." commands of deep search: its providers as rows that put their command in the query. */
    public final BaseLoader deepSearchCommands;
    // The empty query's sources.
    public final BaseLoader suggestedApps;
    public final BaseLoader recentApps;
    public final BaseLoader recentSearches;
    public final BaseLoader pinnedShortcuts;
    public final BaseLoader emptyQueryTips;
    /** Every source once: each gets the preference and settings changes and the cleared query. */
    public final List<BaseLoader> all;

    public SearchSources(
            SearchController2 controller, CoroutineScope scope, ResultHolder3 navigator,
            HomeScrollController listClickListener, Context context, Database database, MarkerType markerType,
            AppsProviderHolder appsProvider, ExtraMarker extraMarker, ConfigHolder3 configHolder,
            TaskDispatcher taskDispatcher, Formatter formatter, ResultFormatter resultFormatter,
            FavoritesStore favoritesStore, Downloader downloader, DialogPresenter dialogPresenter,
            ErrorHandler errorHandler, WebSearchSuggestionsManager webSearchSuggestions, ApiClient apiClient,
            ThemeLoader themeLoader, CalendarSource configProvider, FieldPair fieldPair,
            AnimationHost3 animationHost, ItemFactory itemFactory, ServiceContainer serviceContainer,
            Analytics2 analytics, EventBus eventBus) {
        this.controller = controller;
        this.scope = scope;
        this.navigator = navigator;
        this.listClickListener = listClickListener;
        this.context = context;
        this.database = database;
        this.markerType = markerType;
        this.appsProvider = appsProvider;
        this.extraMarker = extraMarker;
        this.configHolder = configHolder;
        this.taskDispatcher = taskDispatcher;
        this.formatter = formatter;
        this.resultFormatter = resultFormatter;
        this.favoritesStore = favoritesStore;
        this.downloader = downloader;
        this.dialogPresenter = dialogPresenter;
        this.errorHandler = errorHandler;
        this.webSearchSuggestions = webSearchSuggestions;
        this.apiClient = apiClient;
        this.themeLoader = themeLoader;
        this.configProvider = configProvider;
        this.fieldPair = fieldPair;
        this.animationHost = animationHost;
        this.itemFactory = itemFactory;
        this.serviceContainer = serviceContainer;
        this.analytics = analytics;
        this.eventBus = eventBus;

        this.apps = new AppSearchSource(appsProvider, formatter, context, false);
        this.shortcuts = new AppSearchSource(appsProvider, formatter, context, true);
        // Sesame's shortcuts for the typed query while its integration is active; its "suggestion"
        // shortcuts follow the Sesame suggestions switch.
        this.sesame = new SesameSearchSource(downloader, SuggestSettings.enabled, context);
        // The permission checker is the ConfigHolder3 part (PermissionChecker implements both);
        // the page's scope is its BindingHolder, a CoroutineScope3.
        this.contacts = new ContactSearchLoader((EventFilter) configHolder, taskDispatcher, serviceContainer,
                (CoroutineScope3) scope, controller, animationHost, context);
        this.commands = new SearchPresenter(controller, animationHost);
        this.quickActions = new NoResultsSource();
        this.settings = new NoResultsSource();
        this.calculator = new CalculatorSource(resultFormatter, animationHost);
        // The error reporter is the ErrorHandler part (DialogErrorReporter), the client the ApiClient
        // part (Lifecycle, whose network check and backoff the suggestions use).
        this.webSuggestions = new SearchSuggestions(context, (ErrorCallback3) errorHandler, webSearchSuggestions,
                (Lifecycle) apiClient, scope, controller, animationHost, taskDispatcher);
        this.webSearch = new WebSearchSource(webSearchSuggestions, animationHost, context);
        this.urls = new UrlSearchSource(animationHost, context,
                new DeepLinkResolver(context, (CoroutineScope3) scope, controller, animationHost, eventBus));
        this.files = new NoResultsSource();
        this.notifications = new NoResultsSource();
        this.widgets = new WidgetSearchSource(formatter, context);
        this.plugins = new SearchPresenter(favoritesStore, context, configProvider, fieldPair, animationHost);
        this.storeApps = new NoResultsSource();
        // Under its hint row and, without Pro, the deep search's Pro row (the plugins source's).
        this.deepSearchCommands = new CommandSuggestions(favoritesStore, LazyKt.lazy(this::deepSearchHint),
                (SearchHeaderSettings) () -> new SearchHeaderState(((ConfigProvider) configProvider).getConfig().enabled),
                (kotlin.Lazy) ((SearchPresenter) plugins).deferred, animationHost, controller, fieldPair);
        this.suggestedApps = new SuggestedAppsSource(markerType, context);
        this.recentApps = new RecentAppsSource(database, appsProvider, context);
        this.recentSearches = new NoResultsSource();
        // Sesame's shortcuts on the empty query while its integration is active.
        this.pinnedShortcuts = new LabelSource(0, null, downloader);
        this.emptyQueryTips = new ContextTextResolver(context, markerType);
        this.all = ListFactory.listOf(new BaseLoader[]{apps, shortcuts, sesame, contacts, commands, quickActions, settings,
                calculator, webSuggestions, webSearch, urls, files, notifications, widgets, plugins, storeApps,
                deepSearchCommands, suggestedApps, recentApps, recentSearches, pinnedShortcuts, emptyQueryTips});
    }

    /** The deep search commands' first row: a tap shows the deep search's description (QuadHandler kind 4). */
    private ListRow deepSearchHint() {
        return AnimationHost3.create(animationHost, R.string.deep_search, null, 0, 0, null, 0, R.drawable.ic_ip_act_info,
                null, null, true, RowCategory.SEARCH, 0L, new QuadHandler(4, deepSearchCommands), 2494);
    }
}
