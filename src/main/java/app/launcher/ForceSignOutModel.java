package app.launcher;

/**
 * What the purchase screen's forced sign-out dialog needs: config, account settings, analytics,
 * purchases, error reporting and the support mail composer.
 */
public final class ForceSignOutModel {
    public final Source2 config;

    public final dralalio.launcher.niagarald.AccountManager settings;

    public final AnalyticsLogger navigator;

    public final PurchaseRepository repository;

    public final ErrorReporter logger;

    public final SupportMailComposer mail;

    public ForceSignOutModel(Source2 config, dralalio.launcher.niagarald.AccountManager settings, AnalyticsLogger navigator, PurchaseRepository repository, ErrorReporter logger, SupportMailComposer mail) {
        this.config = config;
        this.settings = settings;
        this.navigator = navigator;
        this.repository = repository;
        this.logger = logger;
        this.mail = mail;
    }
}
