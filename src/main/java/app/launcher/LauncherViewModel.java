/*
 * Holds 26 dependencies in public final fields and has no behaviour of its own. The constructor is
 * the only place a value enters, and nothing here reads a field back, so whoever keeps a reference
 * to this object decides which of the shared instances an options screen reaches. Some field names
 * differ from their declared types, for example labelProvider holds a FavoritesStore and
 * calendarEventSource holds an IconCache3, so callers should go by the type.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher-wide dependencies the app options screens share (ServiceFactory2 case 19 builds it
 * from the container, in this order); AppRepository hands them on to its options provider.
 */
public final class LauncherViewModel {
    /**
     * Each field is assigned once in the constructor and never reassigned, so every reader of one
     * instance sees the same dependency objects for that instance's whole life.
     */
    public final ProfileAppsController profileAppsController;
    public final ShortcutRepository shortcutRepository;
    public final ShortcutController2 shortcutController;
    public final HomeLayoutConfig homeLayoutConfig;
    public final ItemAdapter itemAdapter;
    public final WidgetPanelPresenter widgetPanelPresenter;
    public final FavoritesStore labelProvider;
    public final CalendarSource calendarSource;
    public final IconCache3 calendarEventSource;
    public final ExtraMarker eventFormatter;
    public final Analytics2 analyticsLogger;
    public final SharedPreferences preferences;
    public final CoroutineScope3 scope;
    public final Context context;
    public final MarkerType feedRepository;
    public final FolderManager folderManager;
    public final PreferenceStore itemCache;
    public final DockManager dockManager;
    public final ActivityBundle componentHolder;
    public final ThemeHolder3 appStore;
    public final ProUpgradeController promptHost;
    public final ErrorHandler errorReporter;
    public final Badge badge;
    public final HapticFeedback hapticFeedback;
    public final ResourceHelper resourceHelper;
    public final SuggestionProvider suggestionProvider;

    /**
     * Every parameter has a distinct declared type, so a call site that passes arguments in the
     * wrong order fails to compile rather than silently swapping two dependencies. No argument is
     * checked, so a null passed in is stored as it is and only fails where a reader first uses it.
     */
    public LauncherViewModel(ProfileAppsController profileAppsController, ShortcutRepository shortcutRepository,
            ShortcutController2 shortcutController, HomeLayoutConfig homeLayoutConfig, ItemAdapter itemAdapter,
            WidgetPanelPresenter widgetPanelPresenter, FavoritesStore labelProvider, CalendarSource calendarSource,
            IconCache3 calendarEventSource, ExtraMarker eventFormatter, Analytics2 analyticsLogger,
            SharedPreferences preferences, CoroutineScope3 scope, Context context, MarkerType feedRepository,
            FolderManager folderManager, PreferenceStore itemCache, DockManager dockManager,
            ActivityBundle componentHolder, ThemeHolder3 appStore, ProUpgradeController promptHost,
            ErrorHandler errorReporter, Badge badge, HapticFeedback hapticFeedback, ResourceHelper resourceHelper,
            SuggestionProvider suggestionProvider) {
        this.profileAppsController = profileAppsController;
        this.shortcutRepository = shortcutRepository;
        this.shortcutController = shortcutController;
        this.homeLayoutConfig = homeLayoutConfig;
        this.itemAdapter = itemAdapter;
        this.widgetPanelPresenter = widgetPanelPresenter;
        this.labelProvider = labelProvider;
        this.calendarSource = calendarSource;
        this.calendarEventSource = calendarEventSource;
        this.eventFormatter = eventFormatter;
        this.analyticsLogger = analyticsLogger;
        this.preferences = preferences;
        this.scope = scope;
        this.context = context;
        this.feedRepository = feedRepository;
        this.folderManager = folderManager;
        this.itemCache = itemCache;
        this.dockManager = dockManager;
        this.componentHolder = componentHolder;
        this.appStore = appStore;
        this.promptHost = promptHost;
        this.errorReporter = errorReporter;
        this.badge = badge;
        this.hapticFeedback = hapticFeedback;
        this.resourceHelper = resourceHelper;
        this.suggestionProvider = suggestionProvider;
    }
}
