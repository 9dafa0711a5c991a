package app.launcher;

/**
 * What the yearly usage page (YearlyUsageCardsProvider) is built from when the new-year deep link
 * opens it: the display it draws for, the factory of the usage statistics, and the usage loader.
 */
public final class NewYearConfig {
    public final Callbacks callback;
    public final ServiceFactory4 database;
    public final Loader dispatcher;

    public NewYearConfig(Callbacks callback, ServiceFactory4 database, Loader dispatcher) {
        this.callback = callback;
        this.database = database;
        this.dispatcher = dispatcher;
    }
}
