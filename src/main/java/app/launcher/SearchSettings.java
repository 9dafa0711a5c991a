package app.launcher;

/**
 * What the distracting-apps (usage breaker) selection screen is built from, bound under this key
 * (ServiceFactory3 case 0, in this order) and handed to FeaturesScreen: the wellbeing tips
 * controller, the maintenance delayer, the scan backend, the feed manager and the app list
 * components, as DistractingAppsCategory takes them after its open-on-start flag.
 */
public final class SearchSettings {
    public final WellbeingTipsController listAdapter;
    public final MaintenanceDelayer dispatcher;
    public final ScanBackend screenParams;
    public final MarkerType transitionState;
    public final AppComponents2 environment;

    public SearchSettings(WellbeingTipsController listAdapter, MaintenanceDelayer dispatcher, ScanBackend screenParams, MarkerType transitionState, AppComponents2 environment) {
        this.listAdapter = listAdapter;
        this.dispatcher = dispatcher;
        this.screenParams = screenParams;
        this.transitionState = transitionState;
        this.environment = environment;
    }
}
