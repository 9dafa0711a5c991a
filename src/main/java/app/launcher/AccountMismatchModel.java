package app.launcher;

/**
 * What the purchase screen's account-mismatch dialog needs: analytics, config, purchases, error
 * reporting and the support mail composer.
 */
public final class AccountMismatchModel {
    public final AnalyticsLogger analytics;

    public final Source2 config;

    public final PurchaseRepository repository;

    public final ErrorReporter logger;

    public final SupportMailComposer mail;

    public AccountMismatchModel(AnalyticsLogger analytics, Source2 config, PurchaseRepository repository, ErrorReporter logger, SupportMailComposer mail) {
        this.analytics = analytics;
        this.config = config;
        this.repository = repository;
        this.logger = logger;
        this.mail = mail;
    }
}
