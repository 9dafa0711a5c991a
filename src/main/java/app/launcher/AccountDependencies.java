package app.launcher;

/**
 * Holds one instance of each service type so they can be handed around as a single object. Each
 * field is set once, in the constructor.
 */
public final class AccountDependencies {
    public final Source theme;
    public final AccountRepository settings;
    public final AnalyticsLogger navigator;
    public final PurchaseRepository analytics;
    public final ErrorReporter logger;
    public final SupportMailComposer viewModel;

    /**
     * Stores each argument, in order, into the field of the same type. Nothing is checked for
     * null.
     */
    public AccountDependencies(Source the,
                           AccountRepository set, AnalyticsLogger nav,
                           PurchaseRepository an, ErrorReporter err,
                           SupportMailComposer vie) {
        theme = the;
        settings = set;
        navigator = nav;
        analytics = an;
        logger = err;
        viewModel = vie;
    }
}
