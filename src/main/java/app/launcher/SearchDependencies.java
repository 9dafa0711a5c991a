/*
 * Holds twenty-three dependencies in final fields, each set once in the constructor from the
 * argument of the same name; the class has no behaviour of its own and only carries them together.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/**
 * The search page's parts as the container hands them over (the SearchDependencies key, built by
 * ObjectProvider 13; GestureHolder carries it to the navigator): SearchController2.initScope reads
 * each field and builds the page's SearchComponents from them. Fields in the order it reads them.
 */
public final class SearchDependencies {
    public final Context context;
    public final Database database;
    public final MarkerType markerType;
    public final AppsProviderHolder appsProvider;
    public final ExtraMarker extraMarker;
    /**
     * SearchSources takes these same types in the same order after its own first four parameters,
     * and casts its ConfigHolder3 argument to EventFilter, so an object passed on there must
     * implement both.
     */
    public final ConfigHolder3 configHolder;
    public final TaskDispatcher taskDispatcher;
    public final Formatter formatter;
    public final ResultFormatter resultFormatter;
    public final FavoritesStore favoritesStore;
    public final Downloader downloader;
    public final DialogPresenter dialogPresenter;
    /**
     * SearchSources casts its ErrorHandler argument to ErrorCallback3 when building the web
     * suggestions source.
     */
    public final ErrorHandler errorHandler;
    public final WebSearchSuggestionsManager webSearch;
    /**
     * Both SearchSources and the ApiClient.execute extension cast an ApiClient to Lifecycle, so
     * the instance held here must be one for either to work.
     */
    public final ApiClient apiClient;
    public final ThemeLoader themeLoader;
    /**
     * SearchSources takes this type as configProvider and casts it to ConfigProvider to read
     * whether the deep search config is enabled.
     */
    public final CalendarSource calendarSource;
    public final FieldPair fieldPair;
    public final AnimationHost3 animationHost;
    public final ItemFactory itemFactory;
    public final ServiceContainer serviceContainer;
    public final Analytics2 analytics2;
    public final EventBus eventBus;

    /**
     * Each argument is stored as given, with no null or other check. The parameter list matches
     * SearchSources' constructor type for type after its first four, so a part added in one list
     * is added at the same position in the other.
     */
    public SearchDependencies(Context context, Database database, MarkerType markerType, AppsProviderHolder appsProvider,
            ExtraMarker extraMarker, ConfigHolder3 configHolder, TaskDispatcher taskDispatcher, Formatter formatter,
            ResultFormatter resultFormatter, FavoritesStore favoritesStore, Downloader downloader,
            DialogPresenter dialogPresenter, ErrorHandler errorHandler, WebSearchSuggestionsManager webSearch,
            ApiClient apiClient, ThemeLoader themeLoader, CalendarSource calendarSource, FieldPair fieldPair,
            AnimationHost3 animationHost, ItemFactory itemFactory, ServiceContainer serviceContainer,
            Analytics2 analytics2, EventBus eventBus) {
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
        this.webSearch = webSearch;
        this.apiClient = apiClient;
        this.themeLoader = themeLoader;
        this.calendarSource = calendarSource;
        this.fieldPair = fieldPair;
        this.animationHost = animationHost;
        this.itemFactory = itemFactory;
        this.serviceContainer = serviceContainer;
        this.analytics2 = analytics2;
        this.eventBus = eventBus;
    }
}
