package app.launcher;

/**
 * What UsageBreakerController hands each usage-breaker session (UsageBreakerController2) it
 * starts, in the session constructor's order: the activity event bus (registry), the usage
 * tracker (scope), the controller scope (appIds), the feeds (retryDelays), the usage breaker
 * (checkInterval), the accessibility callback (screenState) and the notification dots
 * (listener). The field names are those the controller reads.
 */
public final class UsageBreakerConfig {
    public final EventBus registry;
    public final Loader scope;
    public final CoroutineScope3 appIds;
    public final MarkerType retryDelays;
    public final UsageBreakerListener checkInterval;
    public final AccessibilityCallback screenState;
    public final Cache listener;

    public UsageBreakerConfig(EventBus registry, Loader scope, CoroutineScope3 appIds, MarkerType retryDelays,
                              UsageBreakerListener checkInterval, AccessibilityCallback screenState, Cache listener) {
        this.registry = registry;
        this.scope = scope;
        this.appIds = appIds;
        this.retryDelays = retryDelays;
        this.checkInterval = checkInterval;
        this.screenState = screenState;
        this.listener = listener;
    }
}
