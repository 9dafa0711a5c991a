/*
 * Bundles fifteen collaborators into one object so they can be passed around together, each as a
 * public final field that users read directly. The constructor stores every argument as given, one
 * to one in declaration order, with no null checks or copying, so a null passed in stays null in
 * its field.
 */
package app.launcher;

import android.content.SharedPreferences;

/**
 * Holds a fixed set of dependencies handed in at construction.
 */
public final class PurchaseDependencies {

    public final UsageRepository config;

    public final RemoteSettings sessionStore;

    public final SharedPreferences sharedPreferences;

    public final ClockSource analytics;

    public final EventBus navigator;

    public final TipFactory presenter;

    public final TutorialEntryTracker priceFormatter;

    public final FeedRepository dispatcher;

    public final ProfileAppsController billingClient;

    public final CoroutineScope3 purchaseHelper;

    public final ExtraMarker strings;

    public final AppServices catalog;

    public final Loader eventLogger;

    public final ErrorReporter dispatcherErrors;

    public final Drawer environment;

    /**
     * All fifteen parameter types differ, so passing arguments in the wrong order fails to compile
     * rather than silently putting a collaborator in the wrong field.
     */
    public PurchaseDependencies(UsageRepository config,
                         RemoteSettings sessionStore,
                         SharedPreferences sharedPreferences,
                         ClockSource analytics,
                         EventBus navigator,
                         TipFactory presenter,
                         TutorialEntryTracker priceFormatter,
                         FeedRepository dispatcher,
                         ProfileAppsController billingClient,
                         CoroutineScope3 purchaseHelper,
                         ExtraMarker strings,
                         AppServices catalog,
                         Loader eventLogger,
                         ErrorReporter dispatcherErrors,
                         Drawer environment) {
        this.config = config;
        this.sessionStore = sessionStore;
        this.sharedPreferences = sharedPreferences;
        this.analytics = analytics;
        this.navigator = navigator;
        this.presenter = presenter;
        this.priceFormatter = priceFormatter;
        this.dispatcher = dispatcher;
        this.billingClient = billingClient;
        this.purchaseHelper = purchaseHelper;
        this.strings = strings;
        this.catalog = catalog;
        this.eventLogger = eventLogger;
        this.dispatcherErrors = dispatcherErrors;
        this.environment = environment;
    }
}
