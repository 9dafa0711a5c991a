/*
 * Holds ten collaborators, among them a state store, shared preferences, a task dispatcher and a
 * clock, as final fields set once by the constructor, so they can be passed around as one value.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class AppDependencies {
    public final StateStore apiClient;
    public final SharedPreferences preferences;
    public final ConfigHolder3 cacheStore;
    public final CoroutineScope3 sessionManager;
    public final WebSearchSuggestionsManager accountRepository;
    public final CalendarSource logger;
    public final IconCache3 networkMonitor;
    public final TaskDispatcher taskDispatcher;
    public final Downloader eventBus;
    public final Clock2 clock;

    /**
     * Stores each argument as given, with no null checks, so a null passed here only shows up
     * where that field is later read.
     */
    public AppDependencies(StateStore apiClient, SharedPreferences preferences, ConfigHolder3 cacheStore, CoroutineScope3 sessionManager, WebSearchSuggestionsManager accountRepository, CalendarSource logger, IconCache3 networkMonitor, TaskDispatcher taskDispatcher, Downloader eventBus, Clock2 clock) {
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.cacheStore = cacheStore;
        this.sessionManager = sessionManager;
        this.accountRepository = accountRepository;
        this.logger = logger;
        this.networkMonitor = networkMonitor;
        this.taskDispatcher = taskDispatcher;
        this.eventBus = eventBus;
        this.clock = clock;
    }
}
